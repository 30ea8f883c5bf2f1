package com.belsavik.talrovo.sdk.internal.models.purchase;

/** The payment service's reference for one payment of a purchase. */
public class PaymentReference {
    private final String merchantReference;

    public PaymentReference(
            final String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public String getMerchantReference() {
        return merchantReference;
    }
}
