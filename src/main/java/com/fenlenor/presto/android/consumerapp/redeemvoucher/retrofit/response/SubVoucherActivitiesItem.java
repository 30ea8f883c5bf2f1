/*
 * One activity record of a sub voucher: ids, status, detail text and insert time. The SubVoucher
 * key maps to an untyped Object, so Gson leaves it as a map, list, primitive or null.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

public class SubVoucherActivitiesItem {

    @SerializedName("SubVoucherActivityID")
    private int subVoucherActivityID;

    @SerializedName("SubVoucherID")
    private int subVoucherID;

    @SerializedName("SubVoucherStatus")
    private String subVoucherStatus;

    @SerializedName("SubVoucherActivityDetails")
    private String subVoucherActivityDetails;

    @SerializedName("DateInserted")
    private String dateInserted;

    @SerializedName("SubVoucher")
    private Object subVoucher;
}
