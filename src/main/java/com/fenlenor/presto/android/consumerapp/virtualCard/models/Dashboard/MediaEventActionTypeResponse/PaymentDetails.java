/*
 * Holds the payment block of a response. Gson fills each field from the JSON key named in its
 * annotation and leaves it null when the key is missing, and the class has only plain getters and
 * setters with no validation.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.home.model.PaymentAcquirerDetails;

import java.io.Serializable;

public class PaymentDetails implements Serializable
{

    /**
     * Serializing an instance with Java serialization also requires this nested object, when not
     * null, to be serializable.
     */
    @SerializedName("paymentAcquirerDetails")
    private PaymentAcquirerDetails paymentAcquirerDetails;
    /**
     * Typed as String here, while PaymentMean maps the same key name to an Integer.
     */
    @SerializedName("paymentReceived")
    private String paymentReceived;
    @SerializedName("paymentSubType")
    private String paymentSubType;
    @SerializedName("paymentType")
    private String paymentType;

    public PaymentAcquirerDetails getPaymentAcquirerDetails()
    {
        return paymentAcquirerDetails;
    }

    public String getPaymentReceived()
    {
        return paymentReceived;
    }

    public String getPaymentSubType()
    {
        return paymentSubType;
    }

    public String getPaymentType()
    {
        return paymentType;
    }

    public void setPaymentAcquirerDetails(PaymentAcquirerDetails paymentAcquirerDetails)
    {
        this.paymentAcquirerDetails = paymentAcquirerDetails;
    }

    public void setPaymentReceived(String paymentReceived)
    {
        this.paymentReceived = paymentReceived;
    }

    public void setPaymentSubType(String paymentSubType)
    {
        this.paymentSubType = paymentSubType;
    }

    public void setPaymentType(String paymentType)
    {
        this.paymentType = paymentType;
    }

}
