package com.belsavik.talrovo.sdk.platform.time;

/** The wall-clock time, in milliseconds since the epoch. */
public interface CurrentTimeProvider {

    long getCurrentTimeMillis();

    default long now() {
        return getCurrentTimeMillis();
    }
}
