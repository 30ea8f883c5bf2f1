/*
 * Parses a "start - end" text into two epoch-millisecond bounds in a given time zone and tests
 * whether an instant lies in the half-open interval from start to end. Equality and hashing use
 * both bounds and the zone, and toString formats the bounds back in that zone.
 */
package com.talrovo.tariff.fareblocks.rules;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Date ranges are parsed in the given time zone.
 */
public class DateRange implements TimeDependentField {
    public final TimeZone timeZone;
    public final long startMillis;
    public final long endMillis;

    /**
     * @param timeRangeLiteral A hyphen-separated date range, each end formatted as yyyy/MM/dd HH:mm.
     * @param timeZone         The time zone to parse the range in.
     */
    public DateRange(final String timeRangeLiteral, final TimeZone timeZone) {
        // Splits at the first hyphen, so the date parts cannot contain one; text with no hyphen
        // makes indexOf return -1 and substring throw StringIndexOutOfBoundsException.
        final String startLiteral = timeRangeLiteral.substring(0, timeRangeLiteral.indexOf('-')).trim();
        final String endLiteral = timeRangeLiteral.substring(timeRangeLiteral.indexOf('-') + 1).trim();
        this.timeZone = timeZone;
        // Each bound is parsed in the given zone, so the same wall-clock text yields different
        // instants in different zones.
        final SimpleDateFormat startFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        startFormat.setTimeZone(timeZone);
        long start;
        try {
            start = startFormat.parse(startLiteral).getTime();
        } catch (ParseException e) {
            // ParseException is checked, so it is rethrown unchecked as IllegalStateException with
            // the original as cause.
            throw new IllegalStateException(e);
        }
        this.startMillis = start;
        final SimpleDateFormat endFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        endFormat.setTimeZone(timeZone);
        long end;
        try {
            end = endFormat.parse(endLiteral).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        this.endMillis = end;
    }

    @Override
    public final boolean isActiveAt(final long timeInMillis) {
        // Start inclusive, end exclusive: when one range ends where the next begins, the shared
        // instant belongs only to the later range, and a range whose start is at or after its end
        // is never active.
        return timeInMillis >= startMillis && timeInMillis < endMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DateRange dateRange = (DateRange) o;
        // The zone is compared too, so ranges covering the same instants but built in different
        // zones are unequal.
        return startMillis == dateRange.startMillis && endMillis == dateRange.endMillis && timeZone.equals(dateRange.timeZone);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timeZone, startMillis, endMillis);
    }

    @Override
    public final String toString() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        format.setTimeZone(this.timeZone);
        // Formats both bounds in the stored zone and appends its ID, so the output round-trips
        // through the constructor's pattern.
        return "Date range " + format.format(new Date(startMillis)) + " - " + format.format(new Date(endMillis)) + " in " + timeZone.getID();
    }

}
