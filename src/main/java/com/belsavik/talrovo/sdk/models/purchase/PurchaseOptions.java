package com.belsavik.talrovo.sdk.models.purchase;

import java.util.Date;

import javax.annotation.Nullable;

/** Options for completing a purchase: the date the purchase takes effect, if not now. */
public class PurchaseOptions {
    @Nullable
    private final Date effectivePurchaseDate;

    public PurchaseOptions() {
        this(null);
    }

    public PurchaseOptions(@Nullable final Date effectivePurchaseDate) {
        this.effectivePurchaseDate = effectivePurchaseDate;
    }

    @Nullable
    public Date getEffectivePurchaseDate() {
        return effectivePurchaseDate;
    }
}
