/*
 * Marks a DurationSpec as the minimum duration; GenericDuration prints it as "MINDURATION="
 * followed by the spec text.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.duration;

import androidx.annotation.NonNull;

public final class MinDuration extends GenericDuration {

    public MinDuration(@NonNull DurationSpec spec) {
        super(spec);
    }

    @NonNull
    @Override
    public String typeName() {
        return "MINDURATION";
    }
}
