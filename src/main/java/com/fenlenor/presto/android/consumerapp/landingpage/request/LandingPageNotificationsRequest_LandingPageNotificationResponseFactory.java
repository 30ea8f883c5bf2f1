/*
 * Declares an empty final class whose instances carry no state at all.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.request;

public final class LandingPageNotificationsRequest_LandingPageNotificationResponseFactory {
}
