/*
 * Returns true when now and the given epoch-seconds string are at least maxDays whole days apart
 * in either direction, e.g. 3 days 5 hours with maxDays 3.
 */
package com.fenlenor.presto.android.consumerapp.cartridge;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    public static boolean isWithinDays(int maxDays, String serializationDateTime) {
        long difference = Math.abs(new Date().getTime() / 1000 - Long.parseLong(serializationDateTime));

        long differenceDays = TimeUnit.DAYS.convert(difference, TimeUnit.SECONDS);

        return (maxDays <= differenceDays);
    }
}
