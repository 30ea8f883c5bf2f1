package com.belsavik.talrovo.sdk.models.purchase;

import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * One line of an order: a product, how many, and their price. With a promotion, the price and
 * quantity are those after it, and the initial ones are kept beside them.
 */
public class LineItem {
    @Nonnull private final ProductSummary product;
    private final int quantity;
    @Nonnull private final Price price;
    @Nonnull private final Price initialPrice;
    private final int initialQuantity;
    @Nonnull private final List<AppliedPromotionCode> appliedPromotionCodes;

    /** A line without a promotion: the initial price and quantity are the same as the final ones. */
    public LineItem(@Nonnull final ProductSummary product, final int quantity, @Nonnull final Price price) {
        this(product, quantity, price, price, quantity, Collections.emptyList());
    }

    public LineItem(
            @Nonnull final ProductSummary product,
            final int quantity,
            @Nonnull final Price price,
            @Nonnull final Price initialPrice,
            final int initialQuantity,
            @Nonnull final List<AppliedPromotionCode> appliedPromotionCodes) {
        this.product = product;
        this.quantity = quantity;
        this.price = price;
        this.initialPrice = initialPrice;
        this.initialQuantity = initialQuantity;
        this.appliedPromotionCodes = appliedPromotionCodes;
    }

    @Nonnull
    public ProductSummary getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    @Nonnull
    public Price getPrice() {
        return price;
    }

    @Nonnull
    public Price getInitialPrice() {
        return initialPrice;
    }

    public int getInitialQuantity() {
        return initialQuantity;
    }

    @Nonnull
    public List<AppliedPromotionCode> getAppliedPromotionCodes() {
        return appliedPromotionCodes;
    }
}
