/*
 * Package-private, member-free mutator for DayAlignment, created by
 * AlignmentCalendarMutatorDelegator's constructor.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.alignment;

import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.DayAlignment;

final class DayAlignmentCalendarMutator implements AlignmentCalendarMutator<DayAlignment> {
    public DayAlignmentCalendarMutator() {
    }
}
