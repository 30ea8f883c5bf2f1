/*
 * Request body pairing a voucher code and concession date with a subject, a VoucherApiContextModel
 * context and a Cookies object, which Gson writes as nested JSON objects under the keys Context
 * and Cookies.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel.VoucherApiContextModel;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.Cookies;

import java.io.Serializable;

public class ValidateVoucherForMWRedemptionRequest  implements Serializable {

    @SerializedName("Subject")
    private String subject;

    @SerializedName("Context")
    private VoucherApiContextModel context;

    @SerializedName("VoucherCode")
    private String voucherCode;

    @SerializedName("ConcessionDate")
    private String concessionDate;

    @SerializedName("Cookies")
    private Cookies cookies;
}
