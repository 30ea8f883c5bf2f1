/*
 * Per-product detail of a sub program request: a program product id, start and end dates kept as
 * strings, and a fund value, all with getters.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

public class SubProgramRequestProductDetailsItem {

    /**
     * Same JSON key and type as the id in ProgramProductsItem.
     */
    @SerializedName("ProgramProductID")
    private int programProductID;

    @SerializedName("ProductStartDate")
    private String productStartDate;

    @SerializedName("ProductEndDate")
    private String productEndDate;

    @SerializedName("FundValue")
    private double fundValue;

    public final double getFundValue() {
        return this.fundValue;
    }

    public final String getProductEndDate() {
        return this.productEndDate;
    }

    public final String getProductStartDate() {
        return this.productStartDate;
    }

    public final int getProgramProductID() {
        return this.programProductID;
    }
}
