/*
 * Holds a duration as five unit elements in the fixed order years, months, days, hours, minutes.
 * Equality compares the two lists element by element. toString joins the nonzero elements with
 * '+', the same separator DurationSpecParser splits on.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.duration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DurationSpec {

    public final List<DurationElement> elements;

    public DurationSpec(
            int year,
            int month,
            int day,
            int hour,
            int minute
    ) {
        // Arrays.asList gives a fixed-size list, so elements can be replaced but never added or
        // removed; this order also decides the order of the text.
        this.elements = Arrays.asList(
                new Years(year),
                new Months(month),
                new Days(day),
                new Hours(hour),
                new Minutes(minute)
        );
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DurationSpec that = (DurationSpec) o;
        return Objects.equals(elements, that.elements);
    }

    @Override
    public int hashCode() {
        return Objects.hash(elements);
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (DurationElement duration : elements) {
            stringBuilder.append(duration);
            // Zero elements print as "" and get no '+', so (0, 1, 0, 2, 0) builds "M1+H2+" and the
            // last character is then cut, giving "M1+H2".
            if (duration.count != 0) {
                stringBuilder.append('+');
            }
        }
        // All elements zero: nothing to trim.
        if (stringBuilder.length() == 0) {
            return "";
        }
        return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
    }
}
