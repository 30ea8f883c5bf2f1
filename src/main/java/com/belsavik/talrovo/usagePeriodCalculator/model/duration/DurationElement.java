/*
 * Base for one unit of a duration: a count plus a unit symbol that each subclass supplies.
 * Equality and hashing use both the class and the symbol, so Days(2) and Months(2) are never
 * equal. toString gives the symbol then the count, as in "D2", or an empty string when the count
 * is zero.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.duration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class DurationElement {

    public final int count;

    public DurationElement(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DurationElement that = (DurationElement) o;
        return count == that.count && unitSymbol().equals(that.unitSymbol());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(count, unitSymbol());
    }

    @NonNull
    @Override
    public final String toString() {
        if (count == 0) {
            return "";
        } else {
            return unitSymbol() + count;
        }
    }

    @NonNull
    public abstract String unitSymbol();
}
