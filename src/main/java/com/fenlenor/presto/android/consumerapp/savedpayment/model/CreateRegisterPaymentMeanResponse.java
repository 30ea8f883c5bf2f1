package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of customer/createregisterpaymentmean: success or an error code, and the saved payment
 * method's id.
 */
public class CreateRegisterPaymentMeanResponse {

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Error")
    private String error;

    @SerializedName("PaymentMethodId")
    private String paymentMethodId;

    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }
}
