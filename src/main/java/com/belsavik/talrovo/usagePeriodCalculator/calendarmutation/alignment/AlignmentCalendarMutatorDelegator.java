/*
 * Builds one mutator for each of five alignment kinds (year, month, day, week and date) and stores
 * each in a field of the raw AlignmentCalendarMutator type. The compiler therefore doesn't check
 * which alignment subtype a field holds; that rests only on the constructor's assignments. The
 * delegator itself implements the interface for the base Alignment type.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.alignment;

import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.Alignment;

public final class AlignmentCalendarMutatorDelegator implements AlignmentCalendarMutator<Alignment> {
    public final AlignmentCalendarMutator dateMutator;
    public final AlignmentCalendarMutator dayMutator;
    public final AlignmentCalendarMutator monthMutator;
    public final AlignmentCalendarMutator weekMutator;
    public final AlignmentCalendarMutator yearMutator;

    public AlignmentCalendarMutatorDelegator() {
        YearAlignmentCalendarMutator yearMutator = new YearAlignmentCalendarMutator();
        MonthAlignmentCalendarMutator monthMutator = new MonthAlignmentCalendarMutator();
        DayAlignmentCalendarMutator dayMutator = new DayAlignmentCalendarMutator();
        WeekAlignmentCalendarMutator weekMutator = new WeekAlignmentCalendarMutator();
        DateAlignmentCalendarMutator dateMutator = new DateAlignmentCalendarMutator();
        this.yearMutator = yearMutator;
        this.monthMutator = monthMutator;
        this.dayMutator = dayMutator;
        this.weekMutator = weekMutator;
        this.dateMutator = dateMutator;
    }
}
