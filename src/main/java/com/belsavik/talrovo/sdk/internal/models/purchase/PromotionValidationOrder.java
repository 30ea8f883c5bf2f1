/*
 * Describes the order sent for promotion validation: the required line items, plus optional origin
 * and destination stops and optional selection keys. Equality and hashing cover all four fields,
 * and a null optional field matches only another null.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PromotionValidationOrder {

    @Nonnull
    private final List<PromotionValidationOrderItem> items;

    @Nullable
    private final Stop origin;

    @Nullable
    private final Stop destination;

    @Nullable
    private final List<String> selectionKeys;

    public PromotionValidationOrder(
            @Nonnull List<PromotionValidationOrderItem> items,
            @Nullable Stop origin,
            @Nullable Stop destination,
            @Nullable List<String> selectionKeys) {

        // The items and selectionKeys lists are kept by reference, so a caller that changes them
        // after construction also changes this order's equality and hash.
        this.items = items;
        this.origin = origin;
        this.destination = destination;
        this.selectionKeys = selectionKeys;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PromotionValidationOrder that = (PromotionValidationOrder) o;

        // List fields compare element by element, so the same items in another order make an
        // unequal order.
        return Objects.equals(items, that.items) &&
                Objects.equals(origin, that.origin) &&
                Objects.equals(destination, that.destination) &&
                Objects.equals(selectionKeys, that.selectionKeys);
    }

    @Nullable
    public Stop getDestination() {
        return destination;
    }

    @Nonnull
    public List<PromotionValidationOrderItem> getItems() {
        return items;
    }

    @Nullable
    public Stop getOrigin() {
        return origin;
    }

    @Nullable
    public List<String> getSelectionKeys() {
        return selectionKeys;
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, origin, destination, selectionKeys);
    }
}
