/*
 * Request-side holder whose single couponId field is filled through its setter and serialised
 * under the same key name.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.commonmodel;

import com.google.gson.annotations.SerializedName;

public class CouponDetails {

    @SerializedName("couponId")
    String couponId;

    public CouponDetails() {}

    public final void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public CouponDetails(int i) {}

}
