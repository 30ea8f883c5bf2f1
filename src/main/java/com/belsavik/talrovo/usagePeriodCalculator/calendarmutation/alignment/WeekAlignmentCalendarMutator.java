/*
 * Package-private, member-free mutator for WeekAlignment, stored by
 * AlignmentCalendarMutatorDelegator in weekMutator.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.alignment;

import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.WeekAlignment;

final class WeekAlignmentCalendarMutator implements AlignmentCalendarMutator<WeekAlignment> {
    public WeekAlignmentCalendarMutator() {
    }
}
