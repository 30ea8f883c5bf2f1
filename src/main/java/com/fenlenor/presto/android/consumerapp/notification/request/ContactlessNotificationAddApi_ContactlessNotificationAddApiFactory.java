/*
 * Empty final class with no fields or methods, so nothing can extend it.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

public final class ContactlessNotificationAddApi_ContactlessNotificationAddApiFactory {
}
