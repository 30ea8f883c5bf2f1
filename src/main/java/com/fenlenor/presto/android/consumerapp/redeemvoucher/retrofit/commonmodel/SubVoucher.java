/*
 * Holds one sub-voucher record decoded by Gson from JSON, with a nested ProgramProducts object and
 * a list of SubVoucherActivity entries. It records sale and reversal ids with their times,
 * concession dates and refund reasons, each bound to the key in its @SerializedName. Absent keys
 * leave ints at 0 and dates, strings and lists null.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class SubVoucher {

    @SerializedName("SubVoucherID")
    public int subVoucherID;

    @SerializedName("GroupVoucherID")
    public int groupVoucherID;

    @SerializedName("ProgramProductID")
    public int programProductID;

    @SerializedName("SubVoucherStatus")
    public String subVoucherStatus;

    @SerializedName("SalesID")
    public String salesID;

    @SerializedName("SalesCreatedDateTime")
    public Date salesCreatedDateTime;

    @SerializedName("ReversalSalesID")
    public String reversalSalesID;

    @SerializedName("ReversalCreatedDateTime")
    public Date reversalCreatedDateTime;

    @SerializedName("DateLastModified")
    public Date dateLastModified;

    @SerializedName("ConcessionStartDate")
    public Date concessionStartDate;

    @SerializedName("ConcessionEndDate")
    public Date concessionEndDate;

    @SerializedName("ClassEntitlement")
    public Date classEntitlement;

    @SerializedName("EpurseRefundReason")
    public String epurseRefundReason;

    @SerializedName("EpurseRefundReasonDescription")
    public String epurseRefundReasonDescription;

    @SerializedName("ProgramProducts")
    public ProgramProducts programProducts;

    /**
     * The GroupVoucher key is read as a String, while groupVoucherID holds the numeric id from its
     * own key.
     */
    @SerializedName("GroupVoucher")
    public String groupVoucher;

    @SerializedName("SubVoucherValue")
    public int subVoucherValue;

    @SerializedName("SubVoucherActivities")
    public ArrayList<SubVoucherActivity> subVoucherActivities;

    @SerializedName("DateInserted")
    public Date dateInserted;

    @SerializedName("ChannelReferenceID")
    public String channelReferenceID;


    @SerializedName("TrxInformationID")
    public int trxInformationID;

    /**
     * The Java name starts with a lowercase a, but Gson matches the JSON key ATSBulkRequestOrderID
     * exactly as the annotation spells it.
     */
    @SerializedName("ATSBulkRequestOrderID")
    public int aTSBulkRequestOrderID;

    @SerializedName("TrxDateTime")
    public Date trxDateTime;

    @SerializedName("ConcessionRequestRecID")
    public int concessionRequestRecID;

}
