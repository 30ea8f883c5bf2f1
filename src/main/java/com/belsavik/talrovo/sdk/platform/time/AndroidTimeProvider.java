package com.belsavik.talrovo.sdk.platform.time;

import java.util.Date;

public class AndroidTimeProvider implements CurrentTimeProvider {

    /**
     * Returns the current system time in milliseconds since January 1, 1970 00:00:00.0 UTC.
     */
    @Override
    public long currentTimeMillis() {
        // This is wall-clock time and can jump if the device clock is changed.
        return new Date().getTime();
    }

}
