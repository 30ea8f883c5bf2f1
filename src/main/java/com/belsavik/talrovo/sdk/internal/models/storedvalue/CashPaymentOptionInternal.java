/*
 * Describes one cash payment option. The three @Nonnull fields are expected on every instance,
 * while the biller id, UPC and URL may be absent. These annotations are not enforced at runtime,
 * so the constructor accepts nulls for any field.
 */
package com.belsavik.talrovo.sdk.internal.models.storedvalue;

import com.belsavik.talrovo.sdk.models.common.Money;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A cash (retail barcode) payment option with its limits and the biller's details.
 */
public class CashPaymentOptionInternal {
    @Nonnull public final String type;
    /**
     * The bounds are not compared here, so minAmount is not guaranteed to be at most maxAmount.
     */
    @Nonnull public final Money minAmount;
    @Nonnull public final Money maxAmount;
    @Nullable public final String billerId;
    @Nullable public final String upc;
    @Nullable public final String url;

    public CashPaymentOptionInternal(
            @Nonnull final String type,
            @Nonnull final Money minAmount,
            @Nonnull final Money maxAmount,
            @Nullable final String billerId,
            @Nullable final String upc,
            @Nullable final String url) {
        this.type = type;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.billerId = billerId;
        this.upc = upc;
        this.url = url;
    }
}
