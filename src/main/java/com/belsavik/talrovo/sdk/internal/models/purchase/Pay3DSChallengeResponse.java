/*
 * Holds two optional 3DS challenge objects, ChallengeV1 and AuthenticationChallenge, side by side.
 * No rule requires either one to be set. Two instances compare equal, and hash alike, only when
 * both objects match.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nullable;

public class Pay3DSChallengeResponse {

    /**
     * Either field, or both, may be null, so callers must check each getter's result before using
     * it.
     */
    @Nullable
    private final ChallengeV1 challengeV1;
    @Nullable
    private final AuthenticationChallenge authenticationChallenge;

    public Pay3DSChallengeResponse(
            @Nullable final ChallengeV1 challengeV1,
            @Nullable final AuthenticationChallenge authenticationChallenge) {
        this.challengeV1 = challengeV1;
        this.authenticationChallenge = authenticationChallenge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Pay3DSChallengeResponse that = (Pay3DSChallengeResponse) o;
        // A null field matches only another null field in the same position.
        return Objects.equals(challengeV1, that.challengeV1) &&
            Objects.equals(authenticationChallenge, that.authenticationChallenge);
    }

    @Nullable
    public AuthenticationChallenge getAuthenticationChallenge() {
        return authenticationChallenge;
    }

    @Nullable
    public ChallengeV1 getChallengeV1() {
        return challengeV1;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so null values are allowed and
        // consistency with equals holds.
        return Objects.hash(challengeV1, authenticationChallenge);
    }
}
