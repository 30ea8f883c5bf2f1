/*
 * Groups the parts of an external payment body; each part is kept exactly as passed and returned
 * by its getter.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import com.belsavik.talrovo.sdk.models.ticket.Price;

/** The body an external payment page is sent: payer, reference, price and what is bought. */
public class ExternalPaymentRequestBody {
    /**
     * No field is checked for null, so any part is absent if the caller passes null for it.
     */
    private final UserIdentity userIdentity;
    private final String reference;
    private final Price price;
    private final PaymentProducts paymentProducts;
    private final PaymentOrder paymentOrder;

    /**
     * Built once with every part and has no setters, so a different body needs a new object.
     */
    public ExternalPaymentRequestBody(
            final UserIdentity userIdentity,
            final String reference,
            final Price price,
            final PaymentProducts paymentProducts,
            final PaymentOrder paymentOrder) {
        this.userIdentity = userIdentity;
        this.reference = reference;
        this.price = price;
        this.paymentProducts = paymentProducts;
        this.paymentOrder = paymentOrder;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    public String getReference() {
        return reference;
    }

    public Price getPrice() {
        return price;
    }

    public PaymentProducts getPaymentProducts() {
        return paymentProducts;
    }

    public PaymentOrder getPaymentOrder() {
        return paymentOrder;
    }
}
