/*
 * Response carrying a success flag, error text in two forms, an EligibleProgram and Cookies, each
 * filled by Gson from its annotated key.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel.EligibleProgram;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.Cookies;

public class GetVoucherProductsResponse {

    @SerializedName("Success")
    private boolean success;

    /**
     * Key is lower camel case and holds an array, unlike the single Error string below; either can
     * be absent and read as null.
     */
    @SerializedName("errorMessage")
    private String[] errorMessage;

    @SerializedName("Error")
    private String error;

    @SerializedName("Program")
    private EligibleProgram eligibleProgram;

    @SerializedName("Cookies")
    private Cookies cookies;

}
