/*
 * Final class with no members, creatable only through its implicit no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

public final class NotificationApiRequest_NotificationApiFactory {
}
