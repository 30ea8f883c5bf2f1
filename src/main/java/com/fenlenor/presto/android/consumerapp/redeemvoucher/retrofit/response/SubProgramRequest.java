/*
 * Holds the SubProgram and its list of product detail items, both read by Gson and returned by
 * getters. The detail list getter returns a raw List whose elements are
 * SubProgramRequestProductDetailsItem.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubProgramRequest {

    @SerializedName("SubProgram")
    private SubProgram subProgram;

    @SerializedName("SubProgramRequestProductDetails")
    private List<SubProgramRequestProductDetailsItem> subProgramRequestProductDetails;

    public final SubProgram getSubProgram() {
        return this.subProgram;
    }

    public final List getSubProgramRequestProductDetails() {
        return this.subProgramRequestProductDetails;
    }
}
