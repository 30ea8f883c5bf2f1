/*
 * Pairs a discount type string with an Integer amount. Gson maps both from their @SerializedName
 * keys and leaves either one null when its key is absent.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountItem implements Serializable {

    @SerializedName("discountAmount")
    private Integer discountAmount;
    @SerializedName("discountType")
    private String discountType;

    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountAmount(Integer discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    /**
     * Prints the type before the amount, so a missing type key gives
     * DiscountItem{discountType='null', discountAmount=5}.
     */
    @Override
    public String toString() {
        return "DiscountItem{" +
                "discountType='" + discountType + '\'' +
                ", discountAmount=" + discountAmount +
                '}';
    }
}
