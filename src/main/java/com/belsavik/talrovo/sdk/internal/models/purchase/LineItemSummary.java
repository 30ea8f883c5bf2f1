/*
 * Pairs a product id with a quantity, the unit listed in a fee calculation request. Both are boxed
 * Integers annotated non-null.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import javax.annotation.Nonnull;

public class LineItemSummary {
    @Nonnull
    private final Integer productId;

    @Nonnull
    private final Integer quantity;

    public LineItemSummary(@Nonnull final Integer productId, @Nonnull final Integer quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final LineItemSummary that = (LineItemSummary) o;

        // Integer.equals compares numeric values, so separate boxed instances holding the same
        // number still match.
        if (!productId.equals(that.productId)) return false;
        return quantity.equals(that.quantity);
    }

    @Nonnull
    public Integer getProductId() {
        return productId;
    }

    @Nonnull
    public Integer getQuantity() {
        return quantity;
    }

    @Override
    public int hashCode() {
        int result = productId.hashCode();
        // Integer's hash is its value, so productId 7 and quantity 2 give 31*7+2 = 219.
        result = 31 * result + quantity.hashCode();
        return result;
    }
}
