/*
 * Redemption result read by Gson: a success flag, an Errors array, a sales order id and UUID, and
 * a group voucher status. Getters expose every field but the status, and absent keys leave false
 * or null.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedeemVoucherResponse implements Serializable {

    @SerializedName("GroupVoucherStatus")
    private String groupVoucherStatus;

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Errors")
    private String[] errors;

    @SerializedName("SalesOrderId")
    private String salesOrderId;

    @SerializedName("SalesOrderUUID")
    private String salesOrderUUID;

    public final String[] getErrors() {
        return this.errors;
    }

    public final String getSalesOrderId() {
        return this.salesOrderId;
    }

    public final String getSalesOrderUUID() {
        return this.salesOrderUUID;
    }

    public final boolean getSuccess() {
        return this.success;
    }

}
