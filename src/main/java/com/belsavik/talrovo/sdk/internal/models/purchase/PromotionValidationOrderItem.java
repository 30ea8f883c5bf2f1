/*
 * One line of an order submitted for promotion validation: a product and a journey, each named by
 * a reference, and the quantity wanted. PromotionValidationItem carries the same two references
 * back with the quantity before and after promotion.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.Objects;

import javax.annotation.Nonnull;

public class PromotionValidationOrderItem {

    @Nonnull
    private final String productRef;

    @Nonnull
    private final String journeyRef;

    /**
     * A boxed Integer, compared in equals with Objects.equals so that equal values match even when
     * they are different Integer instances.
     */
    @Nonnull
    private final Integer quantity;

    public PromotionValidationOrderItem(
            @Nonnull String productRef,
            @Nonnull String journeyRef,
            @Nonnull Integer quantity) {

        this.productRef = productRef;
        this.journeyRef = journeyRef;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PromotionValidationOrderItem that = (PromotionValidationOrderItem) o;

        return Objects.equals(productRef, that.productRef) &&
                Objects.equals(journeyRef, that.journeyRef) &&
                Objects.equals(quantity, that.quantity);
    }

    @Nonnull
    public String getJourneyRef() {
        return journeyRef;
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
        return Objects.hash(productRef, journeyRef, quantity);
    }
}
