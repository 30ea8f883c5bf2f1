/*
 * Package-private, member-free duration mutator for Years, held in yearsMutator.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.duration;

import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Years;

final class YearsCalendarMutator implements DurationCalendarMutator<Years> {
    public YearsCalendarMutator() {
    }
}
