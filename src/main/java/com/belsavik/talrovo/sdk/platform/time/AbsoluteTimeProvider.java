/*
 * Returns System.nanoTime, a monotonic nanosecond reading for elapsed intervals, not wall-clock
 * time.
 */
package com.belsavik.talrovo.sdk.platform.time;

public class AbsoluteTimeProvider {
    
    public long getAbsoluteTime() {
        return System.nanoTime();
    }
}
