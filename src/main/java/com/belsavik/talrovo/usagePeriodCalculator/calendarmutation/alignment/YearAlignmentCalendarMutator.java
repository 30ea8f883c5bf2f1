/*
 * Package-private, member-free mutator for YearAlignment, stored by
 * AlignmentCalendarMutatorDelegator in yearMutator.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.alignment;

import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.YearAlignment;

final class YearAlignmentCalendarMutator implements AlignmentCalendarMutator<YearAlignment> {
    public YearAlignmentCalendarMutator() {
    }
}
