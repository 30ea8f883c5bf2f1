/*
 * Empty final class; it carries no state and declares no behaviour.
 */
package com.fenlenor.presto.android.consumerapp.notification.request;

public final class ContactlessNotificationUpdateApi_ContactlessNotificationUpdateApiFactory {
}
