/*
 * Holds two prices for one order, the initial price and the price after promotion. Instances
 * cannot change after construction, and equality and hashing are both computed from the two prices
 * together.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.models.ticket.Price;

import java.util.Objects;

import javax.annotation.Nonnull;

public class OrderPrice {

    @Nonnull
    private final Price initial;
    @Nonnull
    private final Price afterPromotion;

    public OrderPrice(
            @Nonnull final Price initial,
            @Nonnull final Price afterPromotion) {
        this.initial = initial;
        this.afterPromotion = afterPromotion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final OrderPrice that = (OrderPrice) o;
        // Objects.equals lets two null fields count as equal. The @Nonnull annotations are not
        // checked here, because the constructor only assigns its arguments.
        return Objects.equals(initial, that.initial) &&
                Objects.equals(afterPromotion, that.afterPromotion);
    }

    @Nonnull
    public Price getAfterPromotion() {
        return afterPromotion;
    }

    @Nonnull
    public Price getInitial() {
        return initial;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances produce equal hashes
        // and can serve as map keys.
        return Objects.hash(
                initial,
                afterPromotion);
    }
}
