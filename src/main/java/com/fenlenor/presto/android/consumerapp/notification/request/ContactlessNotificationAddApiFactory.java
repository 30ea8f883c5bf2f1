/*
 * Empty final class; ContactlessNotificationAddApiFactory_Factory creates its instances.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

public final class ContactlessNotificationAddApiFactory {
}
