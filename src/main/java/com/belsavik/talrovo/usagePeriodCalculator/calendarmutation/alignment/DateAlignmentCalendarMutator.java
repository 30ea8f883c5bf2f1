/*
 * Package-private, member-free mutator for DateAlignment, created in
 * AlignmentCalendarMutatorDelegator's constructor.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.alignment;

import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.DateAlignment;

final class DateAlignmentCalendarMutator implements AlignmentCalendarMutator<DateAlignment> {
    public DateAlignmentCalendarMutator() {
    }
}
