package com.belsavik.talrovo.sdk.jobs.purchase.payment;

/** Thrown when payment data cannot be turned into what the payment service is sent. */
public class PaymentDataException extends Exception {
    public PaymentDataException(final String message) {
        super(message);
    }
}
