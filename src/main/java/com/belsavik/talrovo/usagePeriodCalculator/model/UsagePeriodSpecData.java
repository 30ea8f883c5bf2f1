/*
 * Value object holding the four parts of a usage period specification, which the calculator reads
 * through the getters. Equality and hashing cover all four parts. toString writes them back as
 * comma-separated text, always starting with the duration and then adding alignment, a non-zero
 * day start and minimum duration only when present.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model;

import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.Alignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Duration;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.MinDuration;

import java.util.Objects;

/**
 * Default {@link UsagePeriodSpec}.
 */
public final class UsagePeriodSpecData implements UsagePeriodSpec {

    public final DayStartAdjustment dayStartAdjustment;

    public final Alignment alignment;

    public final MinDuration minDuration;

    public final Duration duration;

    /**
     * Argument order differs from the field order. Duration is dereferenced without a check both
     * here in toString and by the calculator, and the calculator also reads the day-start
     * adjustment unchecked; alignment and minimum duration may be null.
     */
    public UsagePeriodSpecData(final Duration duration,
                               final Alignment alignment,
                               final DayStartAdjustment dayStartAdjustment,
                               final MinDuration minDuration) {

        this.duration = duration;
        this.alignment = alignment;
        this.dayStartAdjustment = dayStartAdjustment;
        this.minDuration = minDuration;
    }


    public DayStartAdjustment getDayStartAdjustment() {
        return dayStartAdjustment;
    }

    public MinDuration getMinDuration() {
        return minDuration;
    }

    public Duration getDuration() {
        return duration;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || UsagePeriodSpecData.class != o.getClass()) {
            return false;
        }
        final UsagePeriodSpecData that = (UsagePeriodSpecData) o;
        // Objects.equals lets a null part match only another null part.
        return Objects.equals(duration, that.duration) &&
                Objects.equals(alignment, that.alignment) &&
                Objects.equals(dayStartAdjustment, that.dayStartAdjustment) &&
                Objects.equals(minDuration, that.minDuration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(duration, alignment, dayStartAdjustment, minDuration);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(duration.toString());
        if (alignment != null) {
            builder.append(",").append(alignment);
        }
        // A zero offset is left out, so a spec with DAYSTART 0 prints the same as one with no
        // adjustment while the two are not equal.
        if (dayStartAdjustment != null && dayStartAdjustment.dayStartSeconds != 0) {
            builder.append(",").append(dayStartAdjustment);
        }
        if (minDuration != null) {
            builder.append(",").append(minDuration);
        }
        return builder.toString();
    }

}
