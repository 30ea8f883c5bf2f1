/*
 * Holds one sub-program record that Gson fills from JSON, with each field bound to the key in its
 * @SerializedName rather than to its Java name. It nests other models from this package: lists of
 * SubProgramRequest, SubProgramUser and SubProgramActivity, plus an Organization and a RoleType
 * object, so one decode builds the whole tree. Keys missing from the JSON leave int fields at 0,
 * booleans false, and objects, strings, dates and lists null.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class SubProgram {

    @SerializedName("SubProgramID")
    public int subProgramID;

    @SerializedName("OrganizationID")
    public int organizationID;

    @SerializedName("ProgramID")
    public int programID;

    @SerializedName("MaxEpurseValue")
    public int maxEpurseValue;

    @SerializedName("MinEpurseValue")
    public int minEpurseValue;

    @SerializedName("MaxEpurseBudget")
    public int maxEpurseBudget;

    /**
     * Stored exactly as sent, and this class does not check it against maxEpurseBudget, so any
     * code that compares the two must do so itself.
     */
    @SerializedName("RemainingEpurseBudget")
    public int remainingEpurseBudget;

    @SerializedName("ActivityStartDate")
    public Date activityStartDate;

    @SerializedName("CancellationAmount")
    public int cancellationAmount;

    @SerializedName("SettlementAmount")
    public int settlementAmount;

    @SerializedName("DateLastModified")
    public Date dateLastModified;

    @SerializedName("CreatedByUsername")
    public String createdByUsername;

    @SerializedName("CreatedByRoleType")
    public String createdByRoleType;

    /**
     * The JSON key EligibleProgramProducts is stored in a field named program, so a search by
     * field name won't find the key; its value is read as a String.
     */
    @SerializedName("EligibleProgramProducts")
    public String program;

    @SerializedName("SubProgramStatus")
    public String subProgramStatus;

    @SerializedName("RoleType")
    public RoleType roleType;

    @SerializedName("Comments")
    public String comments;

    @SerializedName("MaxGroupVouchers")
    public int maxGroupVouchers;

    @SerializedName("RemainingGroupVouchers")
    public int remainingGroupVouchers;

    @SerializedName("MaxLUM")
    public int maxLUM;

    @SerializedName("RemainingLUM")
    public int remainingLUM;

    @SerializedName("MaxLUMPerOrder")
    public int maxLUMPerOrder;

    @SerializedName("MaxBFC")
    public int maxBFC;

    @SerializedName("RemainingBFC")
    public int remainingBFC;

    @SerializedName("IsRegistrationRequired")
    public boolean isRegistrationRequired;

    /**
     * Is null rather than empty when the SubProgramRequests key is absent, so check for null
     * before iterating.
     */
    @SerializedName("SubProgramRequests")
    public ArrayList<SubProgramRequest> subProgramRequests;

    @SerializedName("SubProgramUsers")
    public ArrayList<SubProgramUser> subProgramUsers;

    @SerializedName("Organization")
    public Organization organization;

    @SerializedName("DateInserted")
    public Date dateInserted;

    @SerializedName("SubProgramActivities")
    public ArrayList<SubProgramActivity> subProgramActivities;


    @SerializedName("SettlementDateTime")
    public Date settlementDateTime;

    @SerializedName("SettlementReference")
    public String settlementReference;

    @SerializedName("CancellationDateTime")
    public Date cancellationDateTime;

    @SerializedName("CancellationReference")
    public String cancellationReference;

}
