/*
 * Keeps one helper per activity with a request count. When allowCapture brings that count to zero,
 * FLAG_SECURE is cleared unless the window was already secure beforehand. Helpers sit in a weak
 * map keyed by activity, and both methods lock on this instance.
 */
package com.belsavik.talrovo.sdk.ui.base

import android.app.Activity
import android.view.WindowManager.LayoutParams.FLAG_SECURE

import androidx.fragment.app.FragmentActivity

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Keeps screen capture disabled on an activity for as long as at least one caller has requested it.
 */
internal class ScreenCapturePreventer {

    val utilities = WeakHashMap<FragmentActivity, ScreenCapturePreventionUtility>()

    fun preventCapture(activity: FragmentActivity) {
        synchronized(this) {
            if (!utilities.containsKey(activity)) {
                utilities[activity] = ScreenCapturePreventionUtility(WeakReference(activity))
            }
            utilities[activity]?.preventCapture()
        }
    }

    fun allowCapture(activity: FragmentActivity) {
        synchronized(this) {
            utilities[activity]?.let {
                // Entries are removed at zero, so extra allowCapture calls find no entry and
                // cannot push the count below zero.
                it.captureRequestCount--
                if (it.captureRequestCount == 0 && !it.wasAlreadySecure) {
                    (it.activityReference.get() as Activity?)?.window?.clearFlags(FLAG_SECURE)
                }
                if (it.captureRequestCount == 0) {
                    utilities.remove(activity)
                }
            }
        }
    }
}
