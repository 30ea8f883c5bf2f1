/*
 * Request body holding one voucher code, which Gson writes under the capitalised JSON key
 * VoucherCode rather than the field name.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetVoucherProductsRequest implements Serializable {

    @SerializedName("VoucherCode")
    private String voucherCode;

}
