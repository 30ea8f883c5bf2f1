/*
 * Value holder for one order line: a product reference, a journey id, a quantity, and optional
 * origin and destination ids. equals and hashCode cover all five fields, and the two optional ids
 * match when both are null.
 */
package com.belsavik.talrovo.sdk.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class OrderItem {
    @Nonnull private final String productRef;
    @Nonnull private final String journeyId;
    /**
     * quantity is a boxed Integer, so it must be compared with equals and not with ==.
     */
    @Nonnull private final Integer quantity;
    @Nullable private final Integer originId;
    @Nullable private final Integer destinationId;

    /**
     * There is no range check on quantity, so zero or negative values are stored as given.
     */
    public OrderItem(
            @Nonnull final String productRef,
            @Nonnull final String journeyId,
            @Nonnull final Integer quantity,
            @Nullable final Integer originId,
            @Nullable final Integer destinationId) {
        this.productRef = productRef;
        this.journeyId = journeyId;
        this.quantity = quantity;
        this.originId = originId;
        this.destinationId = destinationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderItem orderItem = (OrderItem) o;
        // quantity uses Integer.equals, so two separately boxed values of 1000 match even though
        // == may be false for them outside the small cached range of -128 to 127.
        return productRef.equals(orderItem.productRef)
                && journeyId.equals(orderItem.journeyId)
                && quantity.equals(orderItem.quantity)
                && Objects.equals(originId, orderItem.originId)
                && Objects.equals(destinationId, orderItem.destinationId);
    }

    @Nullable
    public Integer getDestinationId() {
        return destinationId;
    }

    @Nonnull
    public String getJourneyId() {
        return journeyId;
    }

    @Nullable
    public Integer getOriginId() {
        return originId;
    }

    @Nonnull
    public String getProductRef() {
        return productRef;
    }

    @Nonnull
    public Integer getQuantity() {
        return quantity;
    }

    @Override
    public int hashCode() {
        // A null originId or destinationId contributes 0 to the hash, which keeps it consistent
        // with equals treating two nulls as equal.
        return Objects.hash(productRef, journeyId, quantity, originId, destinationId);
    }
}
