/*
 * Gson holder for one entry in a program's activity history, recording the status, user and role
 * for that step.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProgramActivity {

    @SerializedName("ProgramActivityID")
    public int programActivityID;
    @SerializedName("ProgramID")
    public int programID;
    /**
     * Status is a numeric ID here, while Program.programStatus is text.
     */
    @SerializedName("ProgramStatusID")
    public int programStatusID;
    @SerializedName("DateInserted")
    public Date dateInserted;
    @SerializedName("ProgramActivityDetails")
    public String programActivityDetails;
    @SerializedName("ProgramActivityUserName")
    public String programActivityUserName;
    @SerializedName("ProgramActivityRoleTypeID")
    public int programActivityRoleTypeID;
}
