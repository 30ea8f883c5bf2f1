/*
 * Reply holding separate Success and Result flags, an Error string and Cookies; both flags read
 * false when their key is absent.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.Cookies;

import java.io.Serializable;

public class ValidateVoucherForMWRedemptionResponse implements Serializable {

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Cookies")
    private Cookies cookies;

    @SerializedName("Error")
    private String error;

    @SerializedName("Result")
    private boolean result;

}
