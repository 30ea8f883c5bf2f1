/*
 * Pairs a DurationSpec with a type label that the subclass supplies. equals and hashCode cover the
 * class, the spec and the label, and are final so subclasses cannot change them. toString writes
 * the label, '=', then the spec, as in "MINDURATION=H2+U30".
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.duration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class GenericDuration {

    @NonNull
    public final DurationSpec spec;

    public GenericDuration(@NonNull DurationSpec spec) {
        this.spec = spec;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GenericDuration that = (GenericDuration) o;
        return Objects.equals(spec, that.spec) && typeName().equals(that.typeName());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(spec, typeName());
    }

    @NonNull
    @Override
    public final String toString() {
        return typeName() + '=' + spec;
    }

    @NonNull
    public abstract String typeName();
}
