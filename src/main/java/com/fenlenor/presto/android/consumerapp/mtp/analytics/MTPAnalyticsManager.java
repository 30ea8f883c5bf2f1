/*
 * Declares the single call used to report a named analytics event.
 */
package com.fenlenor.presto.android.consumerapp.mtp.analytics;

public interface MTPAnalyticsManager {
    void logEvent(String eventName);
}
