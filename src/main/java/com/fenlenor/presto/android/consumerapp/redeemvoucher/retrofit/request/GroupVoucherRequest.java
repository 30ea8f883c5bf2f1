/*
 * Request body whose single voucher code is set through setVoucherCode after construction and
 * written by Gson under the key VoucherCode; both constructors leave it null.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupVoucherRequest implements Serializable {

    @SerializedName("VoucherCode")
    private String VoucherCode;

    public GroupVoucherRequest() {
    }

    public final void setVoucherCode(String str) {
        this.VoucherCode = str;
    }

    public GroupVoucherRequest(int i) {
    }
}
