/*
 * Describes one payment as an Integer paymentReceived value, a PaymentDetails object and type and
 * subtype strings; AutoLoadPurchase holds a list of these.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.autoload;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentDetails;

import java.io.Serializable;

public class PaymentInfoForVC implements Serializable {
    /**
     * Integer, so Gson rejects a JSON number with a non-zero fraction here, and any value must
     * already be whole when it is set.
     */
    @SerializedName("paymentReceived")
    private Integer paymentReceived = null;
    @SerializedName("paymentDetails")
    private PaymentDetails paymentDetails = null;
    /**
     * paymentType and paymentSubType are free strings, and this class enforces no allowed set for
     * them.
     */
    @SerializedName("paymentType")
    private String paymentType = null;
    @SerializedName("paymentSubType")
    private String paymentSubType = null;

    public Integer getPaymentReceived() {
        return paymentReceived;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentSubType() {
        return paymentSubType;
    }

    public void setPaymentReceived(Integer paymentReceived) {
        this.paymentReceived = paymentReceived;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentSubType(String paymentSubType) {
        this.paymentSubType = paymentSubType;
    }


}
