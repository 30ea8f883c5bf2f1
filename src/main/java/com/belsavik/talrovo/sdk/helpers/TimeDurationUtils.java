package com.belsavik.talrovo.sdk.helpers;

/**
 * Splits a duration in milliseconds into whole days and the hours, minutes and seconds left over,
 * so 2 days and 5 minutes gives 2, 0, 5 and 0.
 */
public class TimeDurationUtils {

    public int getDays(final long milliseconds) {
        return (int) (milliseconds / 86_400_000L);
    }

    public int getHours(final long milliseconds) {
        return (int) (milliseconds / 3_600_000L % 24);
    }

    public int getMinutes(final long milliseconds) {
        return (int) (milliseconds / 60_000L % 60);
    }

    public int getSeconds(final long milliseconds) {
        return (int) (milliseconds / 1_000L % 60);
    }
}
