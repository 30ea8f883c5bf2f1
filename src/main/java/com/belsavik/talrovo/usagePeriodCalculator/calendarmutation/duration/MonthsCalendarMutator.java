/*
 * Package-private, member-free duration mutator for Months, stored by the delegator in
 * monthsMutator.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.duration;

import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Months;

final class MonthsCalendarMutator implements DurationCalendarMutator<Months> {
    public MonthsCalendarMutator() {
    }
}
