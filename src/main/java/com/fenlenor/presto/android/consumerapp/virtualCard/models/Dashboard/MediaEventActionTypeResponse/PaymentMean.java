/*
 * Describes one means of payment read by Gson from JSON, with a PaymentDetails object nested under
 * the paymentDetails key. Each field stays null when its key is absent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMean implements Serializable
{

    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("paymentSubType")
    private String paymentSubType;
    /**
     * Integer here but String in PaymentDetails, so comparing the two values needs a conversion.
     */
    @SerializedName("paymentReceived")
    private Integer paymentReceived;
    @SerializedName("paymentDetails")
    private PaymentDetails paymentDetails;
    @SerializedName("paymentInfoId")
    private String paymentInfoId;
    /**
     * Has no annotation and no setter, so it is filled only when Gson matches the field name
     * itself, refundedAmount, under default naming; otherwise it stays null.
     */
    private Integer refundedAmount;

    public PaymentDetails getPaymentDetails()
    {
        return paymentDetails;
    }

    public String getPaymentInfoId()
    {
        return paymentInfoId;
    }

    public Integer getPaymentReceived()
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

    public Integer getRefundedAmount()
    {
        return refundedAmount;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails)
    {
        this.paymentDetails = paymentDetails;
    }

    public void setPaymentInfoId(String paymentInfoId)
    {
        this.paymentInfoId = paymentInfoId;
    }

    public void setPaymentReceived(Integer paymentReceived)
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

    /**
     * Lists five fields but not refundedAmount. The nested paymentDetails prints through
     * PaymentDetails, which defines no toString of its own, so it shows the default
     * class-name-and-hash form.
     */
    @Override
    public String toString()
    {
        return "PaymentMean{" +
                "paymentType='" + paymentType + '\'' +
                ", paymentSubType='" + paymentSubType + '\'' +
                ", paymentReceived=" + paymentReceived +
                ", paymentDetails=" + paymentDetails +
                ", paymentInfoId='" + paymentInfoId + '\'' +
                '}';
    }

}
