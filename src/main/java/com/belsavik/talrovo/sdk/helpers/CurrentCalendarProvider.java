package com.belsavik.talrovo.sdk.helpers;

import java.util.Calendar;

import javax.annotation.Nonnull;

/** Gives a calendar set to now, in the device's time zone. */
public class CurrentCalendarProvider {
    @Nonnull
    public Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }
}
