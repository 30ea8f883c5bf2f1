/*
 * One sub voucher inside a group voucher's list, read by Gson and exposing no accessors. Its ids
 * and status are typed, while the refund, sales, concession, transaction and nested voucher and
 * product fields are plain Object.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubVouchersItem {

    @SerializedName("SubVoucherID")
    private int subVoucherID;

    @SerializedName("GroupVoucherID")
    private int groupVoucherID;

    /**
     * The int ids default to 0 when their key is absent or null, which cannot be told apart from a
     * real 0.
     */
    @SerializedName("ProgramProductID")
    private int programProductID;

    @SerializedName("SubVoucherStatusID")
    private int subVoucherStatusID;

    @SerializedName("SubVoucherStatus")
    private String subVoucherStatus;

    /**
     * Untyped: a JSON number here arrives as a Double and an object as a map, so reading it as an
     * int or a model class needs a conversion step.
     */
    @SerializedName("SubVoucherValue")
    private Object subVoucherValue;

    @SerializedName("EpurseRefundReasonID")
    private Object epurseRefundReasonID;

    @SerializedName("EpurseRefundReason")
    private Object epurseRefundReason;

    @SerializedName("EpurseRefundReasonDescription")
    private Object epurseRefundReasonDescription;

    @SerializedName("DateInserted")
    private String dateInserted;

    @SerializedName("DateLastModified")
    private String dateLastModified;

    @SerializedName("ChannelReferenceID")
    private Object channelReferenceID;

    /**
     * Field name begins with a lowercase a, while the JSON key keeps the ATS casing.
     */
    @SerializedName("ATSBulkRequestOrderID")
    private Object aTSBulkRequestOrderID;

    @SerializedName("ConcessionRequestRecID")
    private Object concessionRequestRecID;

    @SerializedName("ReversalSalesID")
    private Object reversalSalesID;

    @SerializedName("SalesID")
    private Object salesID;

    @SerializedName("SubVoucherActivities")
    private List<SubVoucherActivitiesItem> subVoucherActivities;

    @SerializedName("SalesCreatedDateTime")
    private Object salesCreatedDateTime;

    @SerializedName("ConcessionStartDate")
    private Object concessionStartDate;

    @SerializedName("ConcessionEndDate")
    private Object concessionEndDate;

    @SerializedName("ReversalCreatedDateTime")
    private Object reversalCreatedDateTime;

    @SerializedName("ClassEntitlement")
    private Object classEntitlement;

    @SerializedName("TrxInformationID")
    private Object trxInformationID;

    @SerializedName("TrxDateTime")
    private Object trxDateTime;

    /**
     * Nested GroupVoucher and ProgramProduct stay Object, so Gson does not parse them into
     * GroupVoucher or any product model.
     */
    @SerializedName("GroupVoucher")
    private Object groupVoucher;

    @SerializedName("ProgramProduct")
    private Object programProduct;
}
