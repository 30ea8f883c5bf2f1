/*
 * Holds one status history entry of a sub-voucher as Gson decodes it; SubVoucher lists these in
 * subVoucherActivities, and subVoucherID reads the same key SubVoucher uses for its own id.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SubVoucherActivity {

    @SerializedName("SubVoucherActivityID")
    public int subVoucherActivityID;

    @SerializedName("SubVoucherID")
    public int subVoucherID;

    @SerializedName("SubVoucherActivityDetails")
    public String subVoucherActivityDetails;

    @SerializedName("SubVoucherStatus")
    public String subVoucherStatus;

    @SerializedName("DateInserted")
    public Date dateInserted;

}
