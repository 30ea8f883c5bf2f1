/*
 * Marks a DurationSpec as the main duration; GenericDuration prints it as "DURATION=" followed by
 * the spec text.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.duration;

import androidx.annotation.NonNull;

public final class Duration extends GenericDuration {

    public Duration(@NonNull DurationSpec spec) {
        super(spec);
    }

    @NonNull
    @Override
    public String typeName() {
        return "DURATION";
    }
}
