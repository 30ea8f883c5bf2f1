/*
 * Marker interface for landing page notifications, declaring no methods.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.service;

public interface LandingPageNotificationService {
}
