/*
 * Final class with no members, supplied through its Dagger factory.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.request;

public final class LandingPageNotificationResponseFactory {
}
