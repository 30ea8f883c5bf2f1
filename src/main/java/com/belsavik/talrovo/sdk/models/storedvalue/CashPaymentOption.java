/*
 * Immutable description of one cash payment option: a type string with a lower and an upper Money
 * limit, stored as given. equals and hashCode compare all three fields.
 */
package com.belsavik.talrovo.sdk.models.storedvalue;

import com.belsavik.talrovo.sdk.models.common.Money;

import java.util.Objects;

import javax.annotation.Nonnull;

public class CashPaymentOption {

    @Nonnull
    private final String type;
    @Nonnull
    private final Money lowerLimit;
    @Nonnull
    private final Money upperLimit;

    public CashPaymentOption(
            @Nonnull String type,
            @Nonnull Money lowerLimit,
            @Nonnull Money upperLimit
    ) {
        this.type = type;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CashPaymentOption that = (CashPaymentOption) o;
        // All three fields take part, so two options with the same type but different limits are
        // distinct. Both limits are compared through Money's own equals.
        return Objects.equals(type, that.type)
                && Objects.equals(lowerLimit, that.lowerLimit)
                && Objects.equals(upperLimit, that.upperLimit);
    }

    @Nonnull
    public Money getLowerLimit() {
        return lowerLimit;
    }

    @Nonnull
    public String getType() {
        return type;
    }

    @Nonnull
    public Money getUpperLimit() {
        return upperLimit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, lowerLimit, upperLimit);
    }
}
