/*
 * Final class without members; only its implicit default constructor exists.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

public final class UpdatePersonalInfoRequestApi_NotificationApiFactory {
}
