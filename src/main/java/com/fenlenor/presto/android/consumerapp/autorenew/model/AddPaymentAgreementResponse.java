/*
 * Read-only Gson model of the AddPaymentAgreement reply. It has no setters, so Gson fills the
 * fields by reflection.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.model;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;

/**
 * Reply of media/AddPaymentAgreement: success or an error code, and the agreement created.
 */
public class AddPaymentAgreementResponse {

    /**
     * Boxed Boolean: null when the key is absent, and unboxing it then throws a
     * NullPointerException.
     */
    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Error")
    private String error;

    @SerializedName("CreatedPaymentAgreement")
    private PaymentAgreement createdPaymentAgreement;

    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public PaymentAgreement getCreatedPaymentAgreement() {
        return createdPaymentAgreement;
    }
}
