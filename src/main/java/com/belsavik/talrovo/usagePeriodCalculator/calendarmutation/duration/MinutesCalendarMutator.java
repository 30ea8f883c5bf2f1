/*
 * Package-private, member-free duration mutator for Minutes, stored by the delegator in
 * minutesMutator.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.duration;

import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Minutes;

final class MinutesCalendarMutator implements DurationCalendarMutator<Minutes> {
    public MinutesCalendarMutator() {
    }
}
