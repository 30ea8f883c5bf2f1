package com.fenlenor.presto.android.consumerapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One payment entry as exchanged in JSON. Type and subtype are free strings, and nothing here
 * checks them against a fixed set.
 */
public class PaymentMean implements Serializable {

    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("paymentSubType")
    private String paymentSubType;
    /**
     * Integer, so a JSON value with a fraction such as 12.5 makes Gson parsing throw instead of
     * truncating. The value is null when absent, and unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName("paymentReceived")
    private Integer paymentReceived;
    @SerializedName("paymentDetails")
    private PaymentDetailsMediaEvent paymentDetails;
    @SerializedName("paymentInfoId")
    private String paymentInfoId;

    /**
     * Gets payment type.
     *
     * @return the payment type
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Sets payment type.
     *
     * @param paymentType the payment type
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Gets payment sub type.
     *
     * @return the payment sub type
     */
    public String getPaymentSubType() {
        return paymentSubType;
    }

    /**
     * Sets payment sub type.
     *
     * @param paymentSubType the payment sub type
     */
    public void setPaymentSubType(String paymentSubType) {
        this.paymentSubType = paymentSubType;
    }

    /**
     * Gets payment received.
     *
     * @return the payment received
     */
    public Integer getPaymentReceived() {
        return paymentReceived;
    }

    /**
     * Sets payment received.
     *
     * @param paymentReceived the payment received
     */
    public void setPaymentReceived(Integer paymentReceived) {
        this.paymentReceived = paymentReceived;
    }

    /**
     * Gets payment details.
     *
     * @return the payment details
     */
    public PaymentDetailsMediaEvent getPaymentDetails() {
        return paymentDetails;
    }

    /**
     * Sets payment details.
     *
     * @param paymentDetails the payment details
     */
    public void setPaymentDetails(PaymentDetailsMediaEvent paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    /**
     * Gets payment info id.
     *
     * @return the payment info id
     */
    public String getPaymentInfoId() {
        return paymentInfoId;
    }

    /**
     * Sets payment info id.
     *
     * @param paymentInfoId the payment info id
     */
    public void setPaymentInfoId(String paymentInfoId) {
        this.paymentInfoId = paymentInfoId;
    }

    @Override
    public String toString() {
        // Prints every field, with paymentDetails shown through that object's own toString.
        return "PaymentMean{" +
                "paymentType='" + paymentType + '\'' +
                ", paymentSubType='" + paymentSubType + '\'' +
                ", paymentReceived=" + paymentReceived +
                ", paymentDetails=" + paymentDetails +
                ", paymentInfoId='" + paymentInfoId + '\'' +
                '}';
    }

}
