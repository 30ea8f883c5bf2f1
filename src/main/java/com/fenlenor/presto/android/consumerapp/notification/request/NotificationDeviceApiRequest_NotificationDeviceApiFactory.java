/*
 * Empty final class holding no data and defining no methods.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

public final class NotificationDeviceApiRequest_NotificationDeviceApiFactory {
}
