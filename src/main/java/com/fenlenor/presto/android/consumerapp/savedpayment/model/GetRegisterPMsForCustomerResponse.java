/*
 * Gson deserializes the reply into these fields. Being Serializable, the object can go through
 * Java serialization, for example as an Intent extra. The setter lets a caller swap the list after
 * the reply is read.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The customer's registered payment means; null when the answer has no list. */
public class GetRegisterPMsForCustomerResponse implements Serializable {

    /**
     * Boxed, so it is null rather than false when the reply has no "Success" key.
     */
    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Error")
    private String error;

    /**
     * Callers must null-check before iterating, because Gson leaves this null when the key is
     * absent.
     */
    @SerializedName("RegisterPaymentMeans")
    private List<RegisterPaymentMeanModel> registerPaymentMeansList = null;

    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public List<RegisterPaymentMeanModel> getRegisterPaymentMeansList() {
        return registerPaymentMeansList;
    }

    public void setRegisterPaymentMeansList(List<RegisterPaymentMeanModel> registerPaymentMeansList) {
        this.registerPaymentMeansList = registerPaymentMeansList;
    }
}
