/*
 * Wraps one of three home-screen UI actions in a Runnable chosen by kind, so callers can pass it
 * to runOnUiThread; kinds 0 and 1 hide or show the second loading indicator, and any other kind
 * moves accessibility focus to the description text.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class HomeActivityRunnable implements Runnable {

    public final int kind; // 0=hideLoading2, 1=showLoading2, other=assignHomeLabelTTS
    public final SetGoDefaultHomeActivity activity;

    public HomeActivityRunnable(SetGoDefaultHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.hideLoading2();
                break;
            case 1:
                activity.showLoading2();
                break;
            default:
                // The description is made important for accessibility and focusable first, because
                // requestFocus does not give focus to a view that cannot take it.
                activity.binding.goDefaultDescription.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                //in case focus is needed on the textview
                activity.binding.goDefaultDescription.setFocusable(true);

                activity.binding.goDefaultDescription.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                activity.binding.goDefaultDescription.requestFocus();

                activity.binding.goDefaultDescription.setSelected(true);
                break;
        }
    }
}
