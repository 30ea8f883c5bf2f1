package com.belsavik.talrovo.sdk.ui.base

import android.view.WindowManager.LayoutParams.FLAG_SECURE

import androidx.fragment.app.FragmentActivity

import java.lang.ref.WeakReference

/**
 * Counts the open requests to keep one activity's window secure. The first request sets
 * FLAG_SECURE and remembers whether the window already had it, so ScreenCapturePreventer leaves
 * such a window secure when the last request ends.
 */
internal class ScreenCapturePreventionUtility(val activityReference: WeakReference<FragmentActivity>) {

    var captureRequestCount = 0

    var wasAlreadySecure = false

    fun preventCapture() {
        val window = activityReference.get()?.window
        if (captureRequestCount == 0 && window != null) {
            wasAlreadySecure = window.attributes.flags and FLAG_SECURE != 0
            window.addFlags(FLAG_SECURE)
        }
        captureRequestCount++
    }
}
