/*
 * Holds an amount and a currency code as a value, with equality and hashing on both fields.
 */
package com.belsavik.talrovo.sdk.models.common;

import javax.annotation.Nonnull;

/**
 * An amount in the minor units of its currency (cents for "CAD"), with the ISO 4217 currency code.
 */
public class Money {
    private final long amount;
    @Nonnull private final String currencyCode;

    public Money(final long amount, @Nonnull final String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public long getAmount() {
        return amount;
    }

    @Nonnull
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Money money = (Money) o;
        // Equal only when the class is exactly Money and both the amount and the code match. The
        // code comparison is case-sensitive, so 500 "CAD" equals 500 "CAD" but not 500 "cad", nor
        // 50 "CAD".
        return amount == money.amount && currencyCode.equals(money.currencyCode);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal values always hash alike.
        return 31 * Long.hashCode(amount) + currencyCode.hashCode();
    }
}
