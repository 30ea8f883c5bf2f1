/*
 * Interface with no methods, implemented by ContactlessNotificationRequestManager.
 */
package com.fenlenor.presto.android.consumerapp.notification.service;

public interface ContactlessNotificationService {
}
