/*
 * Holds the outcome of a promotion validation: a key, one PromotionValidationCode per code with
 * its status, the price of the whole order, and one PromotionValidationItem per order line with
 * prices and quantities before and after promotion. All four fields are required, and all take
 * part in equals and hashCode.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class PromotionValidationResponse {

    @Nonnull
    private final String key;

    @Nonnull
    private final List<PromotionValidationCode> codes;

    @Nonnull
    private final OrderPrice orderPrice;

    @Nonnull
    private final List<PromotionValidationItem> items;

    public PromotionValidationResponse(
            @Nonnull String key,
            @Nonnull List<PromotionValidationCode> codes,
            @Nonnull OrderPrice orderPrice,
            @Nonnull List<PromotionValidationItem> items) {

        this.key = key;
        // Both lists are kept as passed, so their order counts: two responses with the same codes
        // in a different order are not equal.
        this.codes = codes;
        this.orderPrice = orderPrice;
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PromotionValidationResponse that = (PromotionValidationResponse) o;

        return Objects.equals(key, that.key) &&
                Objects.equals(codes, that.codes) &&
                Objects.equals(orderPrice, that.orderPrice) &&
                Objects.equals(items, that.items);
    }

    @Nonnull
    public List<PromotionValidationCode> getCodes() {
        return codes;
    }

    @Nonnull
    public List<PromotionValidationItem> getItems() {
        return items;
    }

    @Nonnull
    public String getKey() {
        return key;
    }

    @Nonnull
    public OrderPrice getOrderPrice() {
        return orderPrice;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, codes, orderPrice, items);
    }
}
