package com.belsavik.talrovo.usagePeriodCalculator.model.alignment;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * The value is a Calendar DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday.
 */
public final class WeekAlignment extends Alignment {

    public WeekAlignment(final Integer value) {
        super(value);
    }

    @Override
    public String getCode() {
        return "W";
    }

    @Override
    public String toString() {
        return "ALIGNMENT=W" + DateFormatSymbols.getInstance(Locale.ENGLISH).getShortWeekdays()[value];
    }
}
