package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds exactly one object, so the JSON nests as paymentDetails -> {"paymentAcquirerDetails":
 * {...}}. The value is null when that key is missing.
 */
public class PaymentDetailsMediaEvent implements Serializable {

    @SerializedName("paymentAcquirerDetails")
    private PaymentAcquirerDetails paymentAcquirerDetails;

    /**
     * Gets payment acquirer details.
     *
     * @return the payment acquirer details
     */
    public PaymentAcquirerDetails getPaymentAcquirerDetails() {
        return paymentAcquirerDetails;
    }

    /**
     * Sets payment acquirer details.
     *
     * @param paymentAcquirerDetails the payment acquirer details
     */
    public void setPaymentAcquirerDetails(PaymentAcquirerDetails paymentAcquirerDetails) {
        this.paymentAcquirerDetails = paymentAcquirerDetails;

    }

}
