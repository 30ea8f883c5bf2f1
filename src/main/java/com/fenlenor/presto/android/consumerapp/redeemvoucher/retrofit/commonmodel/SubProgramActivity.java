/*
 * Holds one activity entry of a sub-program as Gson decodes it from JSON; SubProgram keeps these
 * in its subProgramActivities list. Fields stay at Java defaults when their keys are absent.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SubProgramActivity {

    @SerializedName("SubProgramActivityID")
    public int subProgramActivityID;

    @SerializedName("SubProgramActivityRoleTypeID")
    public int subProgramActivityRoleTypeID;

    @SerializedName("SubProgramActivityDetails")
    public String subProgramActivityDetails;

    @SerializedName("DateInserted")
    public Date dateInserted;

    /**
     * Uses the same SubProgramID key as SubProgram.
     */
    @SerializedName("SubProgramID")
    public int subProgramID;

    @SerializedName("SubProgramActivityUsername")
    public String subProgramActivityUsername;

    @SerializedName("SubProgramStatus")
    public String subProgramStatus;


}
