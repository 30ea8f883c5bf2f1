/*
 * Sends events to Firebase Analytics, building each event's parameter bundle from the event name
 * and attaching a device identifier.
 */
package com.fenlenor.presto.android.consumerapp.mtp.analytics;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.SharedHelpers;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

public class MTPFirebaseAnalytics implements MTPAnalyticsManager {
    public final FirebaseAnalytics firebaseAnalytics;

    public MTPFirebaseAnalytics() {
        // The application context lets this be built outside any activity.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getAppContext());
    }

    @Override
    public final void logEvent(String eventName) {
        Bundle bundle = SharedHelpers.newBundle(eventName, "");
        // Every event carries the value of Util.getAndroidId under the DEVICE_ID key.
        bundle.putString("DEVICE_ID", Util.getAndroidId());
        firebaseAnalytics.logEvent(eventName, bundle);
    }
}
