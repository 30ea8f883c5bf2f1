/*
 * Implements the empty INotificationService; its constructor only calls
 * BaseApplication.getComponent() and ignores what it returns.
 */
package com.fenlenor.presto.android.consumerapp.notification.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

public class INotificationRequestManger implements INotificationService {

    public INotificationRequestManger() {
        BaseApplication.getComponent();
    }
}
