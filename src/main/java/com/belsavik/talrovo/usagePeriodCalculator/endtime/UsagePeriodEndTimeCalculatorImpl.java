/*
 * Computes when a usage period ends: an optional alignment first moves the start back to the
 * latest aligned day, then the duration's elements are added on a calendar in the given time zone,
 * and the result is capped at a maximum end time. durationEndTime does the calendar arithmetic.
 * calculateResult calls it once for the main duration and, when a minimum duration is set, once
 * more for that. Both steps shift times back by the day-start offset before working on calendar
 * days and forward again afterwards, so day boundaries fall at the configured day start instead of
 * local midnight.
 */
package com.belsavik.talrovo.usagePeriodCalculator.endtime;

import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodCalculationResult;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodEndTimeCalculator;
import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodSpecificationException;
import com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.alignment.AlignmentCalendarMutatorDelegator;
import com.belsavik.talrovo.usagePeriodCalculator.calendarmutation.duration.DurationCalendarMutatorDelegator;
import com.belsavik.talrovo.usagePeriodCalculator.model.DayStartAdjustment;
import com.belsavik.talrovo.usagePeriodCalculator.model.UsagePeriodSpec;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.Alignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.DateAlignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.DayAlignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.MonthAlignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.WeekAlignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.alignment.YearAlignment;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Days;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.DurationElement;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.DurationSpec;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Hours;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Minutes;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Months;
import com.belsavik.talrovo.usagePeriodCalculator.model.duration.Years;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Default {@link UsagePeriodEndTimeCalculator} implementation.
 */
public final class UsagePeriodEndTimeCalculatorImpl implements UsagePeriodEndTimeCalculator {

    public final DurationCalendarMutatorDelegator durationMutator = new DurationCalendarMutatorDelegator();
    public final AlignmentCalendarMutatorDelegator alignmentMutator = new AlignmentCalendarMutatorDelegator();

    /**
     * Applies every element of the duration to the start time, shifted by the DAYSTART adjustment.
     */
    public final long durationEndTime(DurationSpec durationSpec, TimeZone timeZone, long startTime, DayStartAdjustment dayStartAdjustment)
            throws UsagePeriodSpecificationException {
        // Subtracting the day-start offset before the calendar arithmetic and adding it back
        // afterwards makes month clamping and day steps judge the shifted day, so calendar days
        // run from one day start to the next.
        Calendar periodCal = new GregorianCalendar();
        periodCal.setTimeZone(timeZone);
        final long dayStartAdjustmentMillis = dayStartAdjustment.dayStartSeconds * 1000;
        long endTime = startTime - dayStartAdjustmentMillis;
        periodCal.setTimeInMillis(endTime);
        // Advance to the correct time
        for (DurationElement durationElement : Collections.unmodifiableList(durationSpec.elements)) {
            if (Years.class.equals(durationElement.getClass())) {
                periodCal.add(Calendar.YEAR, ((Years) durationElement).count);
            } else if (Months.class.equals(durationElement.getClass())) {
                // Example: day 31 of a 31-day month plus one month lands on day 28 of a 28-day
                // month; since 28 < 31, one day is added, landing on day 1 of the following month,
                // so a month never ends short.
                int dayOfMonth = periodCal.get(Calendar.DAY_OF_MONTH);
                periodCal.add(Calendar.MONTH, ((Months) durationElement).count);
                // The month was shorter, so the day was clamped: move on to the next day
                if (periodCal.get(Calendar.DAY_OF_MONTH) < dayOfMonth) {
                    periodCal.add(Calendar.DAY_OF_YEAR, 1);
                }
            } else if (Days.class.equals(durationElement.getClass())) {
                periodCal.add(Calendar.DAY_OF_YEAR, ((Days) durationElement).count);
            } else if (Hours.class.equals(durationElement.getClass())) {
                periodCal.add(Calendar.HOUR_OF_DAY, ((Hours) durationElement).count);
            } else if (Minutes.class.equals(durationElement.getClass())) {
                periodCal.add(Calendar.MINUTE, ((Minutes) durationElement).count);
            } else {
                // Matching is by exact class, so a subclass of any of these element types also
                // lands here and fails the whole calculation.
                throw new UsagePeriodSpecificationException("Could not find the correct mutator for " + durationElement);
            }
        }
        // Subtract a millisecond from the end time for any duration
        endTime = periodCal.getTimeInMillis() + dayStartAdjustmentMillis - 1;
        // The end is inclusive: the offset is added back and 1 ms taken off, so one hour from
        // 10:00 ends at 10:59:59.999.
        return endTime;
    }

    /**
     * minEndTime is returned as a length measured from startTime, not as an absolute time; epoch
     * and maxEndTime are absolute millisecond instants.
     */
    public UsagePeriodCalculationResult calculateResult(
            final UsagePeriodSpec spec,
            final long startTime,
            final TimeZone timeZone,
            final long epoch,
            final long maxEndTime) throws UsagePeriodSpecificationException {

        final long usePeriodStartTime;
        final long minEndTime;
        if (spec.getMinDuration() != null) {
            minEndTime = durationEndTime(spec.getMinDuration().spec, timeZone, startTime, spec.getDayStartAdjustment()) - startTime;
        } else {
            // With no minimum duration this is one minute minus 1 ms, 59999, the same length
            // durationEndTime gives for a one-minute duration.
            minEndTime = 60 * 1000 - 1; // pretend we subtracted 1
        }
        // An alignment will effectively change the start time to the previous alignment value
        if (spec.getAlignment() != null) {
            // apply the alignment if there is one to find the adjusted time
            Alignment alignment = spec.getAlignment();
            // The aligned start begins at the shifted start time truncated to midnight, so an
            // exact match keeps the current day instead of stepping back.
            long dayStartMillis = spec.getDayStartAdjustment().dayStartSeconds * 1000;
            Calendar alignCal = new GregorianCalendar();
            alignCal.setTimeZone(timeZone);
            alignCal.setTimeInMillis(startTime - dayStartMillis);
            alignCal.set(Calendar.HOUR_OF_DAY, 0);
            alignCal.set(Calendar.MINUTE, 0);
            alignCal.set(Calendar.SECOND, 0);
            alignCal.set(Calendar.MILLISECOND, 0);
            if (YearAlignment.class.equals(alignment.getClass())) {
                // Steps back one day at a time until the day of the year equals value; with value
                // 1 and a start on day 40, it walks back 39 days.
                while (alignCal.get(Calendar.DAY_OF_YEAR) != alignment.value.intValue()) {
                    alignCal.add(Calendar.DAY_OF_YEAR, -1);
                }
            } else if (MonthAlignment.class.equals(alignment.getClass())) {
                // With value 15 and a start on the 10th, it walks back into the previous month; a
                // value of 31 skips months that have fewer days.
                while (alignCal.get(Calendar.DAY_OF_MONTH) != alignment.value.intValue()) {
                    alignCal.add(Calendar.DAY_OF_MONTH, -1);
                }
            } else if (DayAlignment.class.equals(alignment.getClass())) {
                // a day alignment only truncates to the start of the day
            } else if (WeekAlignment.class.equals(alignment.getClass())) {
                // value is compared with Calendar's DAY_OF_WEEK, where Sunday is 1 and Saturday is
                // 7; a negative DAY_OF_MONTH add rolls back across month ends.
                while (alignCal.get(Calendar.DAY_OF_WEEK) != alignment.value.intValue()) {
                    alignCal.add(Calendar.DAY_OF_MONTH, -1);
                }
            } else if (DateAlignment.class.equals(alignment.getClass())) {
                // the value counts days from Jan 1, 2020 UTC
                Calendar dateCal = Calendar.getInstance(DateAlignment.UTC_ZONE);
                // The day count is added in UTC so the target date does not depend on the local
                // zone; a negative value gives an earlier date.
                dateCal.setTimeInMillis(1577836800000L);
                dateCal.add(Calendar.DAY_OF_YEAR, alignment.value);
                // Only year, month and day are copied, so the time fields already zeroed above
                // stay at midnight in the target zone.
                alignCal.set(dateCal.get(Calendar.YEAR), dateCal.get(Calendar.MONTH), dateCal.get(Calendar.DAY_OF_MONTH));
            } else {
                throw new UsagePeriodSpecificationException("Could not find the correct mutator for " + alignment);
            }
            // Adding the offset back puts the aligned start at the day start. Example with a
            // 6-hour offset: 03:00 shifts to 21:00 the previous day, truncates to that day's
            // 00:00, and ends at 06:00 of the previous day.
            usePeriodStartTime = alignCal.getTime().getTime() + dayStartMillis;
        } else {
            // otherwise the adjusted time is the same as the start time
            usePeriodStartTime = startTime;
        }
        // we calculate the max usage period based on the alignment, if there is one
        long rawEndTime = durationEndTime(spec.getDuration().spec, timeZone, usePeriodStartTime, spec.getDayStartAdjustment());
        // check whether we have reached the renewal time, in which case we use that as our end time
        long endTime;
        boolean isRenewed;
        // Only an end strictly after maxEndTime is capped and marked renewed; an equal end passes
        // through unchanged.
        if (rawEndTime > maxEndTime) {
            endTime = maxEndTime;
            isRenewed = true;
        } else {
            endTime = rawEndTime;
            isRenewed = false;
        }
        // A start before the epoch still reports the computed end and minimum, but with zero time
        // remaining and never renewed.
        if (startTime < epoch) {
            return new UsagePeriodCalculationResult(endTime, minEndTime, 0, false);
        }
        // Clamped at zero because the capped end can fall before startTime, for example when
        // maxEndTime is already past.
        long timeRemaining = Math.max(endTime - startTime, 0);
        return new UsagePeriodCalculationResult(endTime, minEndTime, timeRemaining, isRenewed);
    }
}
