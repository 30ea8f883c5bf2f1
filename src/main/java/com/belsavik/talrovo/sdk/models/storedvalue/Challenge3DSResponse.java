/*
 * Immutable pair holding an optional ThreeDS1Challenge and an optional ThreeDSBrowserChallenge,
 * either or both of which may be null. Equality and hashing consider both fields.
 */
package com.belsavik.talrovo.sdk.models.storedvalue;

import com.belsavik.talrovo.sdk.models.purchase.ThreeDS1Challenge;
import com.belsavik.talrovo.sdk.models.purchase.ThreeDSBrowserChallenge;

import java.util.Objects;

import javax.annotation.Nullable;

public class Challenge3DSResponse {

    @Nullable
    private final ThreeDS1Challenge threeDS1Challenge;
    @Nullable
    private final ThreeDSBrowserChallenge threeDSBrowserChallenge;

    public Challenge3DSResponse(
            @Nullable ThreeDS1Challenge threeDS1Challenge,
            @Nullable ThreeDSBrowserChallenge threeDSBrowserChallenge) {
        this.threeDS1Challenge = threeDS1Challenge;
        this.threeDSBrowserChallenge = threeDSBrowserChallenge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Challenge3DSResponse that = (Challenge3DSResponse) o;
        // Two responses whose challenges are both null compare equal, because Objects.equals
        // treats null as equal to null. A response with only one challenge set never equals one
        // with only the other set.
        return Objects.equals(threeDS1Challenge, that.threeDS1Challenge)
                && Objects.equals(threeDSBrowserChallenge, that.threeDSBrowserChallenge);
    }

    @Nullable
    public ThreeDS1Challenge getThreeDS1Challenge() {
        return threeDS1Challenge;
    }

    @Nullable
    public ThreeDSBrowserChallenge getThreeDSBrowserChallenge() {
        return threeDSBrowserChallenge;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. Objects.hash accepts the null entries.
        return Objects.hash(threeDS1Challenge, threeDSBrowserChallenge);
    }
}
