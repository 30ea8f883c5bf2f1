/*
 * Implements the empty ContactlessNotificationService; the constructor only calls
 * BaseApplication.getComponent() and discards the result.
 */
package com.fenlenor.presto.android.consumerapp.notification.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

public class ContactlessNotificationRequestManager implements ContactlessNotificationService {
    public ContactlessNotificationRequestManager() {
        BaseApplication.getComponent();
    }
}
