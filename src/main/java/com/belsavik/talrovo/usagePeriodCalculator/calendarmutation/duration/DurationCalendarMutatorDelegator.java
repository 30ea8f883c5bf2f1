/*
 * Creates one mutator per duration unit (years, months, days, hours and minutes) and keeps each in
 * a raw DurationCalendarMutator field. Which unit a field holds rests only on the constructor's
 * assignments, not on the compiler. The delegator implements DurationSpecCalendarMutator, not
 * DurationCalendarMutator.
 */
package com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.duration;

public final class DurationCalendarMutatorDelegator implements DurationSpecCalendarMutator {
    public final DurationCalendarMutator daysMutator;
    public final DurationCalendarMutator hoursMutator;
    public final DurationCalendarMutator minutesMutator;
    public final DurationCalendarMutator monthsMutator;
    public final DurationCalendarMutator yearsMutator;

    public DurationCalendarMutatorDelegator() {
        YearsCalendarMutator yearsMutator = new YearsCalendarMutator();
        MonthsCalendarMutator monthsMutator = new MonthsCalendarMutator();
        DaysCalendarMutator daysMutator = new DaysCalendarMutator();
        HoursCalendarMutator hoursMutator = new HoursCalendarMutator();
        MinutesCalendarMutator minutesMutator = new MinutesCalendarMutator();
        this.yearsMutator = yearsMutator;
        this.monthsMutator = monthsMutator;
        this.daysMutator = daysMutator;
        this.hoursMutator = hoursMutator;
        this.minutesMutator = minutesMutator;
    }
}
