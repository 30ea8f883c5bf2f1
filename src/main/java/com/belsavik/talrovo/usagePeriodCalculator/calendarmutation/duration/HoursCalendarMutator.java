/*
 * Package-private, member-free duration mutator for Hours, held in hoursMutator.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.duration;

import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Hours;

final class HoursCalendarMutator implements DurationCalendarMutator<Hours> {
    public HoursCalendarMutator() {
    }
}
