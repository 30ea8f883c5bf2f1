package com.belsavik.talrovo.sdk.models.purchase;

/** Google Pay for an order: the IsReadyToPayRequest and PaymentDataRequest JSON to hand to the Google Pay client. */
public class GooglePayPaymentOption {
    private final String isReadyToPayRequest;
    private final String paymentDataRequest;

    public GooglePayPaymentOption(
            final String isReadyToPayRequest,
            final String paymentDataRequest) {
        this.isReadyToPayRequest = isReadyToPayRequest;
        this.paymentDataRequest = paymentDataRequest;
    }

    public String getIsReadyToPayRequest() {
        return isReadyToPayRequest;
    }

    public String getPaymentDataRequest() {
        return paymentDataRequest;
    }
}
