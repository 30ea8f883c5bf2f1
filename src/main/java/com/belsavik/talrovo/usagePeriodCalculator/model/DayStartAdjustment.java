/*
 * Holds the day-start offset in seconds, which the calculator subtracts before calendar-day
 * arithmetic and adds back after. Equality and hashing use only that number, and toString writes
 * it as DAYSTART followed by a signed HH:mm:ss time.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * The DAYSTART keyword
 */
public final class DayStartAdjustment {

    /**
     * May be negative; zero leaves day boundaries at local midnight in the calculator.
     */
    public final int dayStartSeconds;

    public DayStartAdjustment(final int dayStartSeconds) {
        this.dayStartSeconds = dayStartSeconds;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DayStartAdjustment.class != o.getClass()) {
            return false;
        }
        final DayStartAdjustment that = (DayStartAdjustment) o;
        return dayStartSeconds == that.dayStartSeconds;
    }

    @Override
    public int hashCode() {
        return Objects.hash(dayStartSeconds);
    }

    @Override
    public String toString() {
        // Format the absolute number of seconds as a time of day, prefixed by the sign
        final String sign;
        int seconds;
        // The sign is split off so that only a non-negative count is formatted as a time of day.
        if (dayStartSeconds < 0) {
            sign = "-";
            seconds = -dayStartSeconds;
        } else {
            sign = "";
            seconds = dayStartSeconds;
        }
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        // The lenient calendar spreads seconds beyond 59 into minutes and hours, so 5400 formats
        // as 01:30:00.
        calendar.set(Calendar.SECOND, seconds);
        calendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(calendar.getTimeZone());
        return "DAYSTART=" + sign + sdf.format(calendar.getTime());
    }
}
