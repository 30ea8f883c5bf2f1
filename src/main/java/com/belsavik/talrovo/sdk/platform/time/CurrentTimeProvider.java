package com.belsavik.talrovo.sdk.platform.time;

/** The platform's clock: the current time in epoch milliseconds. */
public interface CurrentTimeProvider {

    long currentTimeMillis();

    default long now() {
        return currentTimeMillis();
    }
}
