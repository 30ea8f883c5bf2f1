/*
 * Group voucher record read from JSON by Gson, holding ids, a status, timestamps kept as strings,
 * the SubProgramRequest, sub vouchers and activity history. Only the status and the
 * SubProgramRequest have getters; the other fields are filled on deserialization but not exposed
 * by this class.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupVoucher {

    @SerializedName("GroupVoucherID")
    private int groupVoucherID;

    @SerializedName("GroupVoucherCode")
    private String groupVoucherCode;

    @SerializedName("SubProgramRequest")
    private SubProgramRequest subProgramRequest;

    @SerializedName("GroupVoucherStatus")
    private String groupVoucherStatus;

    @SerializedName("DateInserted")
    private String dateInserted;

    @SerializedName("DateLastModified")
    private String dateLastModified;

    /**
     * Fields typed Object take whatever JSON shape arrives: Gson yields a map for an object, a
     * list for an array, a Double for any number, a String, a Boolean, or null.
     */
    @SerializedName("MediaType")
    private Object mediaType;

    @SerializedName("MediaProviderID")
    private Object mediaProviderID;

    @SerializedName("VisibleID")
    private Object visibleID;

    @SerializedName("SubVouchers")
    private List<SubVouchersItem> subVouchers;

    @SerializedName("GroupVoucherActivities")
    private List<GroupVoucherActivitiesItem> groupVoucherActivities;

    /**
     * An int, so a missing or null key reads as 0 rather than null.
     */
    @SerializedName("SubProgramRequestID")
    private int subProgramRequestID;

    @SerializedName("SubProgramRequestCancelID")
    private Object subProgramRequestCancelID;

    @SerializedName("SubProgramRequestProductDetail")
    private Object subProgramRequestProductDetail;

    @SerializedName("CancellationReason")
    private Object cancellationReason;

    @SerializedName("CancellationReasonDescription")
    private Object cancellationReasonDescription;

    @SerializedName("CancelSubProgramRequest")
    private Object cancelSubProgramRequest;

    public final String getGroupVoucherStatus() {
        return this.groupVoucherStatus;
    }

    public final SubProgramRequest getSubProgramRequest() {
        return this.subProgramRequest;
    }
}
