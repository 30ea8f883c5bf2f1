/*
 * Redemption request body filled through its setters, with Gson mapping each field to the
 * capitalised key in its annotation. Fields other than the channel type start null and stay so
 * until their setter runs, while the channel type is fixed when the object is created.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request;

import com.google.gson.annotations.SerializedName;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RedeemVoucherRequest implements Serializable {

    @SerializedName("VoucherCode")
    private String voucherCode;

    /**
     * No setter exists, so every instance sends this value.
     */
    @SerializedName("ChannelType")
    private String channelType = "SELF_MOBILE_APP";

    @SerializedName("ProductStartDate")
    private String productStartDate;

    @SerializedName("ProductEndDate")
    private String productEndDate;

    /**
     * Sent under the key VisibleId, which differs from the field name.
     */
    @SerializedName("VisibleId")
    private String fpan;

    @SerializedName("UserDateOfBirth")
    private String userDateOfBirth;

    @SerializedName("PaymentInfo")
    private List<PaymentInfo> paymentInfo;

    public final void setFpan(String str) {
        this.fpan = str;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up in this
     * request.
     */
    public final void setPaymentInfo(ArrayList arrayList) {
        this.paymentInfo = arrayList;
    }

    public final void setProductEndDate(String str) {
        this.productEndDate = str;
    }

    public final void setProductStartDate(String str) {
        this.productStartDate = str;
    }

    public final void setUserDateOfBirth(String str) {
        this.userDateOfBirth = str;
    }

    public final void setVoucherCode(String str) {
        this.voucherCode = str;
    }
}
