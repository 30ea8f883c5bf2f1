/*
 * Moves focus to notificationLayout on the login-and-security activity when run, so screen-reader
 * users land on that row.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import android.view.accessibility.AccessibilityEvent;

class NotificationFocusRunnable
        implements Runnable {
    /**
     * Supplies the binding that run reads, so the activity's layout must be inflated before this
     * runs.
     */
    public final LoginAndSecurity activity;

    public NotificationFocusRunnable(LoginAndSecurity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginAndSecurity activity = this.activity;
        // Focuses notificationLayout and sends TYPE_VIEW_FOCUSED so screen readers
        // announce it.
        activity.binding.notificationLayout.requestFocus();
        activity.binding.notificationLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
