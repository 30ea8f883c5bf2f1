/*
 * Makes the registration link reachable through accessibility. When an accessibility click event
 * is filled in for the sign-up text, it opens SignInActivity with login type "register", as
 * RegisterClickableSpan does for a touch, and then lets the default handling fill in the event.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * Accessibility for register
 */
class RegisterAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final LoginMenuActivity activity;

    public RegisterAccessibilityDelegate(LoginMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            activity.navigateToSignIn(
                    "register");
        }
        super.onPopulateAccessibilityEvent(host, event);
    }
}
