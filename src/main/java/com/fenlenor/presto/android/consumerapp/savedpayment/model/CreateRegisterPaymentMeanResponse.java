/*
 * Gson fills the four fields from the reply's keys, and callers can only read them back through
 * the getters, since the class has no setters. Any key missing from the reply leaves its field
 * null.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.RegisterPaymentMeanModel;

/**
 * Reply of customer/createregisterpaymentmean: success or an error code, the saved payment
 * method's id and the registered payment mean.
 */
public class CreateRegisterPaymentMeanResponse {

    /**
     * Boxed Boolean, so a reply without "Success" leaves this null rather than false; unboxing it
     * without a null check throws.
     */
    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Error")
    private String error;

    @SerializedName("PaymentMethodId")
    private String paymentMethodId;

    /**
     * Holds the registered payment mean as a nested object, so it is null whenever the reply omits
     * that key.
     */
    @SerializedName("RegisterPaymentMean")
    private RegisterPaymentMeanModel registerPaymentMean;

    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public RegisterPaymentMeanModel getRegisterPaymentMean() {
        return registerPaymentMean;
    }
}
