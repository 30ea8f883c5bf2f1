/*
 * Gson holder for a program the user is eligible for: its IDs, names in both languages, and the
 * products it offers.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EligibleProgram {

    @SerializedName("ServiceProviderID")
    public String serviceProviderID;
    @SerializedName("ProgramID")
    public int programID;
    @SerializedName("ProgramNameEn")
    public String programNameEn;
    @SerializedName("ProgramNameFr")
    public String programNameFr;
    /**
     * Left null, not empty, when the response omits ProgramProducts, so iterate only after a null
     * check.
     */
    @SerializedName("ProgramProducts")
    public ArrayList<ProgramProducts> programProducts;

}
