/*
 * Moves focus to faceIdLayout on the login-and-security activity when run, so screen-reader users
 * land on that row.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import android.view.accessibility.AccessibilityEvent;

class FaceIdFocusRunnable
        implements Runnable {
    /**
     * Supplies the binding that run reads, so the activity's layout must already be inflated when
     * run executes.
     */
    public final LoginAndSecurity activity;

    public FaceIdFocusRunnable(LoginAndSecurity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginAndSecurity activity = this.activity;
        // Focuses faceIdLayout and sends TYPE_VIEW_FOCUSED so screen readers
        // announce it.
        activity.binding.faceIdLayout.requestFocus();
        activity.binding.faceIdLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
