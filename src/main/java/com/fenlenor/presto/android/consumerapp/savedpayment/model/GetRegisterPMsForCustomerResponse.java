package com.fenlenor.presto.android.consumerapp.savedpayment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The customer's registered payment means; null when the answer has no list. */
public class GetRegisterPMsForCustomerResponse implements Serializable {

    @SerializedName("RegisterPaymentMeans")
    private List<RegisterPaymentMeanModel> registerPaymentMeansList = null;

    public List<RegisterPaymentMeanModel> getRegisterPaymentMeansList() {
        return registerPaymentMeansList;
    }

    public void setRegisterPaymentMeansList(List<RegisterPaymentMeanModel> registerPaymentMeansList) {
        this.registerPaymentMeansList = registerPaymentMeansList;
    }
}
