/*
 * An amount of money in a given currency, stored as a currency code and an integer amount and
 * compared by value on both fields. Equality is exact, so Price("GBP", 100) equals another
 * Price("GBP", 100), but the same amount with a different code does not.
 */
package com.belsavik.talrovo.sdk.models.ticket;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Price is a universal class to be used within the SDK to denote payments for various things.
 */
public class Price implements Serializable {

    @Nonnull
    private final String currencyCode;
    @Nonnull
    private final Integer amount;

    public Price(@Nonnull final String currencyCode, @Nonnull final Integer amount) {
        this.currencyCode = currencyCode;
        this.amount = amount;
    }

    @Nonnull
    public Integer getAmount() {
        return amount;
    }

    @Nonnull
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Price price = (Price) o;

        // Both fields are dereferenced directly, so they must be non-null as the constructor
        // annotations require.
        return currencyCode.equals(price.currencyCode) &&
                amount.equals(price.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currencyCode, amount);
    }
}
