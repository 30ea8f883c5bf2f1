/*
 * Records how promotions affected one line of an order, identified by product and journey
 * references. It sets the subtotal price and quantity before promotion beside the same two values
 * after promotion, and lists the applied codes that led from one pair to the other. All seven
 * fields are required, and all take part in equals and hashCode.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class PromotionValidationItem {

    @Nonnull
    private final String productRef;

    @Nonnull
    private final String journeyRef;

    @Nonnull
    private final Price initialSubtotalPrice;

    @Nonnull
    private final Price subtotalPriceAfterPromotion;

    /**
     * Quantities are boxed Integers, so equals compares them with Objects.equals. Using == would
     * compare object identity and could fail for equal values outside the small range of cached
     * Integer instances.
     */
    @Nonnull
    private final Integer initialQuantity;

    @Nonnull
    private final Integer quantityAfterPromotion;

    /**
     * The list is stored exactly as passed, so later changes the caller makes to it show through
     * getAppliedCodes and change equals and hashCode.
     */
    @Nonnull
    private final List<AppliedPromotionCodeInternal> appliedCodes;

    public PromotionValidationItem(
            @Nonnull String productRef,
            @Nonnull String journeyRef,
            @Nonnull Price initialSubtotalPrice,
            @Nonnull Price subtotalPriceAfterPromotion,
            @Nonnull Integer initialQuantity,
            @Nonnull Integer quantityAfterPromotion,
            @Nonnull List<AppliedPromotionCodeInternal> appliedCodes) {

        this.productRef = productRef;
        this.journeyRef = journeyRef;
        this.initialSubtotalPrice = initialSubtotalPrice;
        this.subtotalPriceAfterPromotion = subtotalPriceAfterPromotion;
        this.initialQuantity = initialQuantity;
        this.quantityAfterPromotion = quantityAfterPromotion;
        this.appliedCodes = appliedCodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PromotionValidationItem that = (PromotionValidationItem) o;

        // Two items are equal only when every field matches, including the applied codes in the
        // same order, because List equality is positional.
        return Objects.equals(productRef, that.productRef) &&
                Objects.equals(journeyRef, that.journeyRef) &&
                Objects.equals(initialSubtotalPrice, that.initialSubtotalPrice) &&
                Objects.equals(subtotalPriceAfterPromotion, that.subtotalPriceAfterPromotion) &&
                Objects.equals(initialQuantity, that.initialQuantity) &&
                Objects.equals(quantityAfterPromotion, that.quantityAfterPromotion) &&
                Objects.equals(appliedCodes, that.appliedCodes);
    }

    @Nonnull
    public List<AppliedPromotionCodeInternal> getAppliedCodes() {
        return appliedCodes;
    }

    @Nonnull
    public Integer getInitialQuantity() {
        return initialQuantity;
    }

    @Nonnull
    public Price getInitialSubtotalPrice() {
        return initialSubtotalPrice;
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
    public Integer getQuantityAfterPromotion() {
        return quantityAfterPromotion;
    }

    @Nonnull
    public Price getSubtotalPriceAfterPromotion() {
        return subtotalPriceAfterPromotion;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields, in the same order that equals lists them, so equal items
        // hash alike.
        return Objects.hash(productRef,
                journeyRef,
                initialSubtotalPrice,
                subtotalPriceAfterPromotion,
                initialQuantity,
                quantityAfterPromotion,
                appliedCodes);
    }
}
