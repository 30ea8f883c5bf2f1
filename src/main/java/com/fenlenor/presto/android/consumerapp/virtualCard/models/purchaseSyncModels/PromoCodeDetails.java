package com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The promo code of a COUPON payment entry in a purchase sync request.
 */
public class PromoCodeDetails implements Serializable {

    @SerializedName("promoCode")
    private String promoCode;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
