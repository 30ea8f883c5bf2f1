package com.talrovo.tariff.fareblocks.rules;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A time-of-day range in a given time zone. The start is inclusive, the end exclusive, and both are taken on the
 * day of the moment being evaluated.
 */
public class TimeRange implements TimeDependentField {

    /**
     * Both parts must be exactly two digits, and matches() needs the whole text to fit, so "9:30"
     * or "09:30 " fail.
     */
    public static final Pattern timePattern = Pattern.compile("(\\d\\d):(\\d\\d)");
    public final TimeZone zone;
    public final String start;
    public final String end;

    /**
     * Parses a time-of-day range of the form "hh:mm - hh:mm".
     *
     * @param json the range text
     * @param zone the time zone the times are given in
     */
    public TimeRange(String json, TimeZone zone) {
        // A text without '-' makes indexOf return -1, and substring(0, -1) throws before any time
        // is parsed.
        String start = json.substring(0, json.indexOf('-')).trim();
        String end = json.substring(json.indexOf('-') + 1).trim();

        /** parse both times now so that a malformed one fails here */
        long evaluationAt = System.currentTimeMillis();
        timeOfDayMillis(evaluationAt, start, zone);
        timeOfDayMillis(evaluationAt, end, zone);

        this.zone = zone;
        this.start = start;
        this.end = end;
    }

    /**
     * Returns the instant at hh:mm on the calendar day that evaluationAt falls on in the zone.
     * Hours are not range-checked, so a lenient Calendar turns "24:00" into the next midnight.
     */
    public static long timeOfDayMillis(long evaluationAt, String hhColonMm, TimeZone zone) {
        // A new Calendar on each call, because a Calendar holds mutable state.
        final Calendar cal = Calendar.getInstance(zone);
        /** take the day of evaluationAt in the given zone */
        cal.setTimeInMillis(evaluationAt);

        /** zero out the fields below minutes */
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);

        final Matcher matcher = timePattern.matcher(hhColonMm);
        if (!matcher.matches()) {
            throw new IllegalStateException("Time '" + hhColonMm + "' does not match format hh:mm");
        }
        // HOUR_OF_DAY is the 0-23 clock, so "13:05" sets 1:05 pm.
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(matcher.group(1)));
        cal.set(Calendar.MINUTE, Integer.parseInt(matcher.group(2)));
        return cal.getTimeInMillis();
    }

    @Override
    public final boolean isActiveAt(long evaluationAt) {
        // Both ends are anchored to the same day. A range like 22:00 - 02:00 has endOn before
        // startOn and spans midnight: active from 22:00 or before 02:00.
        final long startOn = timeOfDayMillis(evaluationAt, start, zone);
        final long endOn = timeOfDayMillis(evaluationAt, end, zone);
        if (endOn < startOn) {
            return evaluationAt >= startOn || evaluationAt < endOn;
        }
        return evaluationAt >= startOn && evaluationAt < endOn;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        // Zone and both time texts decide equality, matching hashCode.
        TimeRange range = (TimeRange) that;
        return Objects.equals(zone, range.zone)
                && Objects.equals(start, range.start)
                && Objects.equals(end, range.end);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(zone, start, end);
    }

    @Override
    public final String toString() {
        return "Time range " + start + " - " + end + " in " + zone;
    }
}
