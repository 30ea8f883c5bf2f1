/*
 * Gson holder for a program the user cannot use, laid out like EligibleProgram but with only the
 * English name.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InEligibleProgramProducts {

    @SerializedName("ServiceProviderID")
    public String serviceProviderID;
    @SerializedName("ProgramID")
    public int programID;
    @SerializedName("ProgramNameEn")
    public String programNameEn;
    /**
     * Null when the key is absent.
     */
    @SerializedName("ProgramProducts")
    public ArrayList<ProgramProducts> programProducts;

}
