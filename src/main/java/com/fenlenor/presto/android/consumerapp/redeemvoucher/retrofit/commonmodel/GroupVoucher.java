/*
 * Gson holder for one group voucher as the service returns it, including its request and
 * cancellation links, status text and two nested lists. Ints default to 0 and objects to null when
 * a key is absent. Dates are parsed by whatever date format the Gson instance is configured with,
 * so a response in another format fails parsing.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class GroupVoucher {

    @SerializedName("GroupVoucherID")
    public int groupVoucherID;
    /**
     * Cancellation uses a separate ID field, subProgramRequestCancelID, with its own text fields
     * further down.
     */
    @SerializedName("SubProgramRequestID")
    public int subProgramRequestID;
    @SerializedName("DateInserted")
    public Date dateInserted;
    @SerializedName("DateLastModified")
    public Date dateLastModified;
    @SerializedName("VisibleID")
    public String visibleID;
    @SerializedName("SubProgramRequest")
    public String subProgramRequest;
    @SerializedName("MediaProviderID")
    public String mediaProviderID;
    @SerializedName("GroupVoucherCode")
    public String groupVoucherCode;
    /**
     * Status is kept as raw text with no mapping to fixed values.
     */
    @SerializedName("GroupVoucherStatus")
    public String groupVoucherStatus;
    @SerializedName("SubProgramRequestCancelID")
    public int subProgramRequestCancelID;
    @SerializedName("MediaType")
    public int mediaType;
    @SerializedName("CancellationReason")
    public String cancellationReason;
    @SerializedName("CancellationReasonDescription")
    public String cancellationReasonDescription;
    @SerializedName("CancelSubProgramRequest")
    public String cancelSubProgramRequest;
    /**
     * Both nested lists are null when their keys are missing, so check them before reading size or
     * elements.
     */
    @SerializedName("SubVouchers")
    public ArrayList<SubVoucher> subVouchers;
    @SerializedName("GroupVoucherActivities")
    public ArrayList<GroupVoucherActivity> groupVoucherActivities;
}
