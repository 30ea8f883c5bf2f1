/*
 * Alignment to a fixed calendar date, held as a signed day count from a reference instant and
 * printed as an English dd-MMM-yyyy date after code F.
 */
package com.belsavik.talrovo.usagePeriodCalculator.model.alignment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateAlignment extends Alignment {

    public static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");

    public DateAlignment(final Integer value) {
        super(value);
    }

    @Override
    public String getCode() {
        return "F";
    }

    @Override
    public String toString() {
        Calendar cal = Calendar.getInstance(UTC_ZONE);
        cal.setTimeInMillis(1577836800000L); // a Wednesday Jan 1, 2020
        // Adding days in UTC keeps the printed date from shifting with the local zone; the
        // calculator computes the target date the same way.
        cal.add(Calendar.DAY_OF_YEAR, this.value);
        long millis = cal.getTimeInMillis();

        // English month abbreviation, the form the parser reads.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        sdf.setTimeZone(UTC_ZONE);

        return "ALIGNMENT=F" + sdf.format(millis);
    }
}
