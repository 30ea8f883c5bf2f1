package com.belsavik.talrovo.sdk.platform.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts started activities and calls onForeground when the app comes back after all of its
 * activities were stopped. The first start is not a return: the SDK refreshes once on registration.
 */
class ForegroundDetector(private val onForeground: () -> Unit) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private var wentToBackground = false

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && wentToBackground) {
            wentToBackground = false
            onForeground()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) {
            startedActivities--
        }
        if (startedActivities == 0 && !activity.isChangingConfigurations) {
            wentToBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
