package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

class LoginAndSecurity$2
        implements Runnable {
    public final LoginAndSecurity activity;

    public LoginAndSecurity$2(LoginAndSecurity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginAndSecurity activity = this.activity;
        // Focuses faceIdLayout and sends event type 8 (TYPE_VIEW_FOCUSED) so screen readers
        // announce it.
        activity.binding.faceIdLayout.requestFocus();
        activity.binding.faceIdLayout.sendAccessibilityEvent(8);
    }
}
