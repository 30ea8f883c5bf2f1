/*
 * Package-private, member-free mutator for MonthAlignment, stored by
 * AlignmentCalendarMutatorDelegator in monthMutator.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.alignment;

import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.MonthAlignment;

final class MonthAlignmentCalendarMutator implements AlignmentCalendarMutator<MonthAlignment> {
    public MonthAlignmentCalendarMutator() {
    }
}
