package com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.DiscountType;

/**
 * One discount applied to a trip: its amount and its type, as the server sends them.
 */
public class TripDiscountItem {

    private int discountAmount;//Discount amount
    private DiscountType discountType;//Discount type

    public int getDiscountAmount() {
        return discountAmount;
    }

    public DiscountType getDiscountType() {
        return discountType;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountType(DiscountType discountType) {
        this.discountType = discountType;
    }
}
