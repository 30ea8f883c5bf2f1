/*
 * Immutable result of a top-up that can involve a 3-D Secure step. It holds a required result
 * string, an optional purchase id and merchant reference, and an optional ThreeDS1Challenge and
 * ThreeDSBrowserChallenge. The constructor stores each argument as given, and equals and hashCode
 * cover all five fields.
 */
package com.belsavik.talrovo.sdk.models.storedvalue;

import com.belsavik.talrovo.sdk.models.purchase.ThreeDS1Challenge;
import com.belsavik.talrovo.sdk.models.purchase.ThreeDSBrowserChallenge;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TopUp3DSResponse {

    @Nonnull
    private final String result;
    @Nullable
    private final String purchaseId;
    @Nullable
    private final String merchantReference;
    @Nullable
    private final ThreeDS1Challenge threeDS1Challenge;
    @Nullable
    private final ThreeDSBrowserChallenge threeDSBrowserChallenge;

    public TopUp3DSResponse(
            @Nonnull String result,
            @Nullable String purchaseId,
            @Nullable String merchantReference,
            @Nullable ThreeDS1Challenge threeDS1Challenge,
            @Nullable ThreeDSBrowserChallenge threeDSBrowserChallenge
    ) {
        this.result = result;
        this.purchaseId = purchaseId;
        this.merchantReference = merchantReference;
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
        TopUp3DSResponse that = (TopUp3DSResponse) o;
        // result is compared with a direct equals call, so it must be non-null. The four optional
        // fields use Objects.equals, where two nulls count as equal.
        return result.equals(that.result)
                && Objects.equals(purchaseId, that.purchaseId)
                && Objects.equals(merchantReference, that.merchantReference)
                && Objects.equals(threeDS1Challenge, that.threeDS1Challenge)
                && Objects.equals(threeDSBrowserChallenge, that.threeDSBrowserChallenge);
    }

    @Nullable
    public String getMerchantReference() {
        return merchantReference;
    }

    @Nullable
    public String getPurchaseId() {
        return purchaseId;
    }

    @Nonnull
    public String getResult() {
        return result;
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
        // Uses the same five fields as equals, so equal responses hash alike. Objects.hash accepts
        // the optional fields when they are null.
        return Objects.hash(result, purchaseId, merchantReference, threeDS1Challenge, threeDSBrowserChallenge);
    }
}
