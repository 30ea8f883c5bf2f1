/*
 * Success-or-failure holder whose constructor requires exactly one of value and exception to be
 * non-null, throwing IllegalStateException otherwise. Equality, hashing and the Success(...) or
 * Failure(...) text all derive from that pair.
 */
package com.talrovo.tariff.fareblocks.result;

import java.util.Objects;

/**
 * The result of a fare block computation, with representation of a success or a failure.
 */
public class FareBlockResult<T> {

    public final T value;
    public final Throwable exception;

    public FareBlockResult(final T value, final Throwable exception) {
        // Fields are assigned before the check, but when the constructor throws, no instance
        // reaches the caller.
        this.value = value;
        this.exception = exception;
        if (value == null && exception == null) {
            throw new IllegalStateException("Value and exception cannot both be null");
        } else if (value != null && exception != null) {
            throw new IllegalStateException("Value and exception cannot both be defined");
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final FareBlockResult<?> that = (FareBlockResult<?>) o;
        // Throwable does not override equals, so two failures are equal only when they hold the
        // same exception instance.
        return Objects.equals(value, that.value) && Objects.equals(exception, that.exception);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value, exception);
    }

    @Override
    public final String toString() {
        if (value != null && exception == null) {
            // Delegates to the value's own toString, so a value of 42 prints as "Success(42)".
            return "Success(" + value.toString() + ")";
        } else if (value == null && exception != null) {
            return "Failure(" + exception.toString() + ")";
        } else {
            return "It should not be possible to get here";
        }
    }

    public interface OnSuccessDo<T> {}

    public interface OnFailureDo {}

    public interface OnFailureGet<R> {}

    public interface Transform<T, R> {}

}
