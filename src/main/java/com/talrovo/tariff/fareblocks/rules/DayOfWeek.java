/*
 * Maps a day-name text to a java.util.Calendar weekday constant and tests whether an instant falls
 * on that weekday in a given zone. Equality and hashing use the constant and the zone.
 */
package com.talrovo.tariff.fareblocks.rules;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Days of week are evaluated in the given time zone.
 */
public class DayOfWeek implements TimeDependentField {
    public final int dayOfWeek;
    public final TimeZone timeZone;

    /**
     * @param dayLiteral English three letter day code, e.g. 'Mon'.
     * @param timeZone   The time zone in which the day of the week is evaluated.
     */
    public DayOfWeek(final String dayLiteral, final TimeZone timeZone) {
        // Checked up front because isActiveAt, equals and hashCode rely on a non-null zone.
        if (timeZone == null) {
            throw new NullPointerException("Timezone cannot be null!");
        }
        this.timeZone = timeZone;
        // Locale.ROOT keeps lower-casing independent of the default locale; any text starting with
        // a known prefix is accepted, so "Monday" and " MON " both map to MONDAY.
        final String parsed = dayLiteral.toLowerCase(Locale.ROOT).trim();
        if (parsed.startsWith("mon")) {
            dayOfWeek = Calendar.MONDAY;
        } else if (parsed.startsWith("tue")) {
            dayOfWeek = Calendar.TUESDAY;
        } else if (parsed.startsWith("wed")) {
            dayOfWeek = Calendar.WEDNESDAY;
        } else if (parsed.startsWith("thu")) {
            dayOfWeek = Calendar.THURSDAY;
        } else if (parsed.startsWith("fri")) {
            dayOfWeek = Calendar.FRIDAY;
        } else if (parsed.startsWith("sat")) {
            dayOfWeek = Calendar.SATURDAY;
        } else if (parsed.startsWith("sun")) {
            dayOfWeek = Calendar.SUNDAY;
        } else {
            // The message shows the lower-cased, trimmed text rather than the original.
            throw new IllegalArgumentException(parsed + " is not a valid day of the week, expecting English three letter code eg. 'Mon'");
        }
    }

    @Override
    public final boolean isActiveAt(final long timeInMillis) {
        // A fresh Calendar per call in this zone, so an instant just after midnight Monday in one
        // zone can still be Sunday in a zone further west.
        final Calendar calendar = Calendar.getInstance(this.timeZone);
        calendar.setTimeInMillis(timeInMillis);
        final int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return this.dayOfWeek == dayOfWeek;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DayOfWeek that = (DayOfWeek) o;
        return dayOfWeek == that.dayOfWeek && timeZone.equals(that.timeZone);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(dayOfWeek, timeZone);
    }

    @Override
    public final String toString() {
        switch (this.dayOfWeek) {
            case Calendar.MONDAY: return "Mon";
            case Calendar.TUESDAY: return "Tue";
            case Calendar.WEDNESDAY: return "Wed";
            case Calendar.THURSDAY: return "Thu";
            case Calendar.FRIDAY: return "Fri";
            case Calendar.SATURDAY: return "Sat";
            case Calendar.SUNDAY: return "Sun";
            // The constructor assigns only the seven constants, so this branch needs a value set
            // some other way.
            default: return "<illegal: " + this.dayOfWeek + ">";
        }
    }

}
