/*
 * Moves accessibility focus, when run, to one of four views of SetUpAutoLoadActivity: either an
 * input or its error layout. The action code picks the pair of views, and focusFirst picks the
 * amount view (true) or the threshold view (false). Each branch first makes the view important for
 * accessibility and focusable, then announces it with a focus event and marks it selected.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class FocusRunnable implements Runnable {

    public final /* synthetic */ int action;
    public final SetUpAutoLoadActivity activity;

    /**
     * Unboxed inside the try in run, so a null value throws there and is caught, and no view is
     * touched.
     */
    public final Boolean focusFirst;

    public /* synthetic */ FocusRunnable(final SetUpAutoLoadActivity activity, final Boolean focusFirst, final int action) {
        this.action = action;
        this.activity = activity;
        this.focusFirst = focusFirst;
    }

    @Override
    public final void run() {
        final int action = this.action;
        final Boolean focusFirst = this.focusFirst;
        final SetUpAutoLoadActivity activity = this.activity;
        // Action 0 targets the amount and threshold inputs. Any other action targets the amount and
        // threshold error layouts.
        switch (action) {
            default:
                int focusIndex0 = SetUpAutoLoadActivity.DEFAULT_VALUE;
                try {
                    // setFocusable(true) has to come before requestFocus, because Android ignores
                    // a focus request on a view that is not focusable.
                    if (focusFirst) {
                        activity.amountErrorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        activity.amountErrorLayout.setFocusable(true);
                        activity.amountErrorLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        activity.amountErrorLayout.requestFocus();
                        activity.amountErrorLayout.setSelected(true);
                    } else {
                        activity.thresholdErrorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        activity.thresholdErrorLayout.setFocusable(true);
                        activity.thresholdErrorLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        activity.thresholdErrorLayout.requestFocus();
                        activity.thresholdErrorLayout.setSelected(true);
                    }
                } catch (Exception
                        exception) {
                    exception.getMessage();
                }
                // Needed because default is written above case 0; without it an error-layout run
                // would fall through and also act on an input.
                break;
            case 0:
                int focusIndex1 = SetUpAutoLoadActivity.DEFAULT_VALUE;
                try {
                    if (focusFirst) {
                        // Unlike the error-layout branch, this one announces and selects the input
                        // without calling requestFocus, so this code does not move input focus.
                        activity.amountInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        activity.amountInput.setFocusable(true);
                        activity.amountInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        activity.amountInput.setSelected(true);
                    } else {
                        activity.thresholdInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        activity.thresholdInput.setFocusable(true);
                        activity.thresholdInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        activity.thresholdInput.setSelected(true);
                    }
                } catch (Exception
                        exception) {
                    exception.getMessage();
                }
        }
    }


}
