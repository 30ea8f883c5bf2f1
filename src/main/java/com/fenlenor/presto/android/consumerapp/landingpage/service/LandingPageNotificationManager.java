/*
 * Notification service whose constructor only touches the application component, throwing a
 * NullPointerException if none is set.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

public class LandingPageNotificationManager implements LandingPageNotificationService  {

    public LandingPageNotificationManager() {
        BaseApplication.getComponent().getClass();
    }
}
