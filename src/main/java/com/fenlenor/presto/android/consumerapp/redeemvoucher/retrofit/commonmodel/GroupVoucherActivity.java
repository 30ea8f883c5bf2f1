/*
 * Gson holder for one activity entry in a group voucher's history.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

public class GroupVoucherActivity {

    @SerializedName("GroupVoucherActivityID")
    public int groupVoucherActivityID;
    /**
     * Matches GroupVoucher.groupVoucherID of the voucher whose list holds this entry.
     */
    @SerializedName("GroupVoucherID")
    public int groupVoucherID;
    @SerializedName("GroupVoucherStatus")
    public String groupVoucherStatus;
    @SerializedName("GroupVoucherActivityDetails")
    public String groupVoucherActivityDetails;
}
