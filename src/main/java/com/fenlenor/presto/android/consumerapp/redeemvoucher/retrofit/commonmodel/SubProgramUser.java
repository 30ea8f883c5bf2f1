/*
 * Holds one user's membership in a sub-program, decoded by Gson; SubProgram lists these in
 * subProgramUsers, and each entry nests a full User object.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SubProgramUser {

    @SerializedName("SubProgramUserID")
    public int subProgramUserID;

    @SerializedName("SubProgramID")
    public int subProgramID;
    /**
     * Filled from the User key independently of userID, so either one can be set while the other
     * is null or 0.
     */
    @SerializedName("User")
    public  User user;

    @SerializedName("UserID")
    public int userID;

    @SerializedName("RoleType")
    public String roleType;

    @SerializedName("ParticipationStatus")
    public String participationStatus;

    @SerializedName("DateInserted")
    public Date dateInserted;

    @SerializedName("DateLastModified")
    public Date dateLastModified;

    @SerializedName("CreatedByUsername")
    public String createdByUsername;

    @SerializedName("CreatedByRoleType")
    public String createdByRoleType;

    @SerializedName("SendtoDWH")
    public int sendtoDWH;


}
