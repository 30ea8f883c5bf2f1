package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

class LoginAndSecurity$3
        implements Runnable {
    public final LoginAndSecurity activity;

    public LoginAndSecurity$3(LoginAndSecurity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginAndSecurity activity = this.activity;
        // Focuses passwordLayout and sends event type 8 (TYPE_VIEW_FOCUSED) so screen readers
        // announce it.
        activity.binding.passwordLayout.requestFocus();
        activity.binding.passwordLayout.sendAccessibilityEvent(8);
    }
}
