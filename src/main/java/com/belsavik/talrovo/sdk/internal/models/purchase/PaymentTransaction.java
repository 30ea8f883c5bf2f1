/*
 * Pairs a merchant reference with a Pay3DSChallengeResponse, both stored as given. Nothing
 * requires the challenge to be present, so readers should allow for null.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

/** One payment of a 3DS purchase: its merchant reference and any 3DS challenge. */
public class PaymentTransaction {
    private final String merchantReference;
    private final Pay3DSChallengeResponse pay3DSChallengeResponse;

    public PaymentTransaction(
            final String merchantReference,
            final Pay3DSChallengeResponse pay3DSChallengeResponse) {
        this.merchantReference = merchantReference;
        this.pay3DSChallengeResponse = pay3DSChallengeResponse;
    }

    /**
     * Same name as the only field of PaymentReference.
     */
    public String getMerchantReference() {
        return merchantReference;
    }

    public Pay3DSChallengeResponse getPay3DSChallengeResponse() {
        return pay3DSChallengeResponse;
    }
}
