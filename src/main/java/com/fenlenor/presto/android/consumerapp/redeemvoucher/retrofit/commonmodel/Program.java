/*
 * Gson holder for a full program record. It holds identity, names in both languages, status,
 * dates, paired maximum and remaining allowances, and four nested lists: products, activities,
 * order details and sub-programs. Absent ints read as 0 and absent lists as null.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class Program {

    /**
     * Raw text, not mapped to any enum.
     */
    @SerializedName("BaseProgramType")
    public String baseProgramType;

    @SerializedName("ProgramID")
    public int programID;
    @SerializedName("ServiceProviderID")
    public String serviceProviderID;
    @SerializedName("ProgramNameEn")
    public String programNameEn;
    @SerializedName("ProgramNameFr")
    public String programNameFr;
    @SerializedName("ProgramNameShortEn")
    public String programNameShortEn;
    @SerializedName("ProgramNameShortFr")
    public String programNameShortFr;
    /**
     * All Date fields depend on the Gson date format; one bad value fails the whole Program parse.
     */
    @SerializedName("ActivityStartDate")
    public Date activityStartDate;
    @SerializedName("ProgramStatus")
    public String programStatus;
    @SerializedName("IsRegistrationRequired")
    public boolean isRegistrationRequired;
    @SerializedName("CreatedByUserName")
    public String createdByUserName;
    @SerializedName("CreatedByRoleType")
    public String createdByRoleType;
    @SerializedName("DateInserted")
    public Date dateInserted;
    @SerializedName("DateLastModified")
    public Date dateLastModified;
    /**
     * The Java name keeps the key's spelling, and only the annotation string has to match the JSON
     * for the field to fill.
     */
    @SerializedName("FuturePassSelecctionStartDate")
    public Date futurePassSelecctionStartDate;
    @SerializedName("ProgramEndDate")
    public Date programEndDate;
    @SerializedName("UpdatedByUserName")
    public String updatedByUserName;
    @SerializedName("PaymentIsRequiredFor")
    public String paymentIsRequiredFor;
    /**
     * Each Max/Remaining pair comes straight from the server; nothing here keeps remaining at or
     * below max.
     */
    @SerializedName("MaxGroupVouchers")
    public int maxGroupVouchers;
    @SerializedName("RemainingGroupVouchers")
    public int remainingGroupVouchers;
    @SerializedName("MaxBFC")
    public int maxBFC;
    @SerializedName("RemainingBFC")
    public int remainingBFC;
    /**
     * Min and max e-purse values are separate keys; an absent max reads as 0, below any positive
     * min.
     */
    @SerializedName("MaxEpurseValue")
    public int maxEpurseValue;
    @SerializedName("MinEpurseValue")
    public int minEpurseValue;
    @SerializedName("MaxEpurseBudget")
    public int maxEpurseBudget;
    @SerializedName("RemainingEpurseBudget")
    public int remainingEpurseBudget;
    @SerializedName("MaxLUM")
    public int maxLUM;
    @SerializedName("RemainingLUM")
    public int remainingLUM;
    @SerializedName("Comments")
    public String comments;
    /**
     * Uses the same ProgramProducts class as EligibleProgram and InEligibleProgramProducts.
     */
    @SerializedName("ProgramProducts")
    public ArrayList<ProgramProducts> programProducts;
    @SerializedName("ProgramActivities")
    public ArrayList<ProgramActivity> programActivities;
    @SerializedName("ProgramOrderDetails")
    public ArrayList<ProgramOrderDetail> programOrderDetails;
    /**
     * Objects of class SubProgram under the key SubProgram, unlike the string list Organization
     * uses for the same key.
     */
    @SerializedName("SubProgram")
    public ArrayList<SubProgram> subPrograms;
}
