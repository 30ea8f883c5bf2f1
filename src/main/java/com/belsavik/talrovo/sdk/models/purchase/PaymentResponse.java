/*
 * Carries the outcome of a payment request: a required result string, an optional purchase id and
 * merchant reference, and optional ThreeDS1Challenge and ThreeDSBrowserChallenge objects, either
 * of which may be null. Callers create it directly through the public constructor, and it is
 * compared by value over all five fields.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PaymentResponse {

    /**
     * The only required field, and it must be non-null, because equals calls result.equals on it
     * directly.
     */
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

    public PaymentResponse(@Nonnull String result,
                           @Nullable String purchaseId,
                           @Nullable String merchantReference,
                           @Nullable ThreeDS1Challenge threeDS1Challenge,
                           @Nullable ThreeDSBrowserChallenge threeDSBrowserChallenge) {
        this.result = result;
        this.purchaseId = purchaseId;
        this.merchantReference = merchantReference;
        this.threeDS1Challenge = threeDS1Challenge;
        this.threeDSBrowserChallenge = threeDSBrowserChallenge;
    }

    /**
     * Requires exactly the same class. The two challenge objects are compared through their own
     * equals, so value equality of a response depends on how those classes define it.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaymentResponse other = (PaymentResponse) obj;
        return result.equals(other.result)
                && Objects.equals(purchaseId, other.purchaseId)
                && Objects.equals(merchantReference, other.merchantReference)
                && Objects.equals(threeDS1Challenge, other.threeDS1Challenge)
                && Objects.equals(threeDSBrowserChallenge, other.threeDSBrowserChallenge);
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

    /**
     * Hashes the same five fields that equals compares, so equal responses share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                result,
                purchaseId,
                merchantReference,
                threeDS1Challenge,
                threeDSBrowserChallenge
        );
    }

}
