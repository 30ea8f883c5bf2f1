/*
 * Package-private, member-free duration mutator for Days, created by
 * DurationCalendarMutatorDelegator.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.duration;

import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Days;

final class DaysCalendarMutator implements DurationCalendarMutator<Days> {
    public DaysCalendarMutator() {
    }
}
