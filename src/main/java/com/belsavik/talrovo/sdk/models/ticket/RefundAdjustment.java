/*
 * Pairs an optional reason with a non-null Price amount, and two adjustments are equal when both
 * parts match.
 */
package com.belsavik.talrovo.sdk.models.ticket;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RefundAdjustment {
    @Nullable
    private final String reason;
    @Nonnull
    private final Price amount;

    public RefundAdjustment(@Nullable String reason, @Nonnull Price amount) {
        this.reason = reason;
        this.amount = amount;
    }

    @Nonnull
    public Price getAmount() {
        return amount;
    }

    @Nullable
    public String getReason() {
        return reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RefundAdjustment that = (RefundAdjustment) o;
        // reason uses Objects.equals because it may be null, so two adjustments with no reason and
        // equal Prices are equal; amount defers to Price.equals, which checks currency and amount.
        return Objects.equals(reason, that.reason) &&
                amount.equals(that.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, amount);
    }

}
