package com.belsavik.talrovo.sdk.models.purchase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Options for completing a purchase: the date the purchase takes effect, if not now. */
public class PurchaseOptions {
    @Nullable
    private final Date effectivePurchaseDate;
    @Nonnull
    private final List<String> supported3DSVersions = new ArrayList<>();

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

    /** The 3-D Secure versions offered for the payment; none unless given. */
    @Nonnull
    public List<String> getSupported3DSVersions() {
        return supported3DSVersions;
    }
}
