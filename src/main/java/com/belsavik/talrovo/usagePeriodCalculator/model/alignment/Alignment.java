/*
 * Base for alignment kinds: each subclass supplies a one-letter code, and equality needs the same
 * concrete class, value and code.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.alignment;

import java.util.Objects;

public abstract class Alignment {

    /**
     * Its meaning depends on the subclass; the calculator unboxes it for every kind except day
     * alignment, so only that kind may leave it null.
     */
    public final Integer value;

    public Alignment(Integer value) {
        this.value = value;
    }

    public abstract String getCode();

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Alignment that = (Alignment) o;
        return Objects.equals(value, that.value) &&
                getCode().equals(that.getCode());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value, getCode());
    }
}
