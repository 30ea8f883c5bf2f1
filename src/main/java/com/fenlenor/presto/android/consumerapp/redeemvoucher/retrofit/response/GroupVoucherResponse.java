/*
 * Response wrapping a success flag, an Errors array and the GroupVoucher, each exposed by a
 * getter. A missing key yields false for the flag and null for the array and the voucher.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

public class GroupVoucherResponse {

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Errors")
    private String[] errors;

    @SerializedName("GroupVoucher")
    private GroupVoucher groupVoucher;

    public final String[] getErrors() {
        return this.errors;
    }

    public final GroupVoucher getGroupVoucher() {
        return this.groupVoucher;
    }

    public final boolean getSuccess() {
        return this.success;
    }
}
