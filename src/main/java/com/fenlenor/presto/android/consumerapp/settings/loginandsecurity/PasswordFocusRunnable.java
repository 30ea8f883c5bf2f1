/*
 * Moves focus to passwordLayout on the login-and-security activity when run, so screen-reader
 * users land on that row.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import android.view.accessibility.AccessibilityEvent;

class PasswordFocusRunnable
        implements Runnable {
    /**
     * Supplies the binding that run reads, so the layout must already be inflated when run
     * executes.
     */
    public final LoginAndSecurity activity;

    public PasswordFocusRunnable(LoginAndSecurity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginAndSecurity activity = this.activity;
        // Focuses passwordLayout and sends TYPE_VIEW_FOCUSED so screen readers
        // announce it.
        activity.binding.passwordLayout.requestFocus();
        activity.binding.passwordLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
