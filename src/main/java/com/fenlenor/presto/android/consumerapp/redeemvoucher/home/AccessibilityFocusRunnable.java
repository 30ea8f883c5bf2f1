/*
 * Moves accessibility focus onto the activity's back button when posted: it marks the button
 * important for accessibility and focusable, sends a focus event, requests focus and selects it.
 * Any exception thrown along the way is caught.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

public final class AccessibilityFocusRunnable implements Runnable {

    public final RedeemVoucherActivity activity;

    public AccessibilityFocusRunnable(RedeemVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.backButton.setImportantForAccessibility(ImageView.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // The button is made focusable before the event and requestFocus, since a view that
            // cannot take focus ignores requestFocus.
            activity.backButton.setFocusable(true);
            activity.backButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            activity.backButton.requestFocus();
            activity.backButton.setSelected(true);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
