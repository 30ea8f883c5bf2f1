/*
 * Final class with no members and no declared constructor, only the implicit default.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

public final class ContactlessNotificationGetAllApi_ContactlessNotificationGetAllApiFactory {
}
