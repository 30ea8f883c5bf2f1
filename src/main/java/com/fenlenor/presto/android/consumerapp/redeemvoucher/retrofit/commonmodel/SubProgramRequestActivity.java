/*
 * Holds one history entry for a sub-program request as Gson decodes it; SubProgramRequest lists
 * these in subProgramRequestActivities. Besides the request status, it records payment and
 * drawdown statuses as strings, which read null when their keys are absent.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SubProgramRequestActivity {

    @SerializedName("SubProgramRequestActivityID")
    public int subProgramRequestActivityID;

    /**
     * Uses the SubProgramRequestID key, the same key SubProgramRequest maps to its own id.
     */
    @SerializedName("SubProgramRequestID")
    public int subProgramRequestID;

    @SerializedName("SubProgramRequestActivityRoleTypeID")
    public int subProgramRequestActivityRoleTypeID;

    @SerializedName("SubProgramRequestActivityDetails")
    public String subProgramRequestActivityDetails;

    @SerializedName("DateInserted")
    public Date dateInserted;

    @SerializedName("SubProgramRequestActivityUsername")
    public String subProgramRequestActivityUsername;

    @SerializedName("SubProgramRequestStatus")
    public String subProgramRequestStatus;

    @SerializedName("SubProgramRequestPaymentStatus")
    public String subProgramRequestPaymentStatus;

    @SerializedName("SubProgramRequestDrawdownStatus")
    public String subProgramRequestDrawdownStatus;


}
