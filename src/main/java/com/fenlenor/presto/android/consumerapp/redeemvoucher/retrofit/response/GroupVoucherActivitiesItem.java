/*
 * One entry in a group voucher's activity list, with its id, insert time, status and detail text
 * as read by Gson. The nested GroupVoucher key is kept as an untyped Object, not parsed into a
 * GroupVoucher.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

public class GroupVoucherActivitiesItem {

    @SerializedName("GroupVoucherActivityID")
    private int groupVoucherActivityID;

    @SerializedName("DateInserted")
    private String dateInserted;

    @SerializedName("GroupVoucher")
    private Object groupVoucher;

    @SerializedName("GroupVoucherStatus")
    private String groupVoucherStatus;

    @SerializedName("GroupVoucherActivityDetails")
    private String groupVoucherActivityDetails;

    @SerializedName("GroupVoucherID")
    private int groupVoucherID;

}
