package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.List;

/** The payment service's answer listing the payment options. */
public class PaymentInstrumentsResponse {
    private final List<PaymentOption> items;

    public PaymentInstrumentsResponse(
            final List<PaymentOption> items) {
        this.items = items;
    }

    public List<PaymentOption> getItems() {
        return items;
    }
}
