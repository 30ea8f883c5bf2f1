/*
 * Runs one deferred UI step on the activity it is given, chosen by actionType. With 0 it casts to
 * SelectGoStationActivity and moves input and accessibility focus to the first row of the search
 * list. Any other value casts to SetGoDefaultHoldCardActivity, resets its retry count, logs an
 * incorrect-card error and shows an error dialog. The caller must pass the activity type that
 * matches the code, or the cast throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;

import java.util.Objects;

/**
 * Delayed action that either moves accessibility focus to the first station in the search results (0)
 * or reports an incorrect card tap (any other value).
 **/
public final class ActivityActionRunnable implements Runnable {

    private final int actionType;
    private final AppBaseActivity activity;

    public ActivityActionRunnable(AppBaseActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (actionType) {
            case 0:
                SelectGoStationActivity selectGoStationActivity = (SelectGoStationActivity) activity;
                // Throws NullPointerException if the list has no adapter yet, so this step must
                // only run after the adapter has been set.
                Objects.requireNonNull(selectGoStationActivity.binding.searchList.getAdapter());
                // getChildAt(0) is the first laid-out row, which can still be null when the
                // adapter has items, so both checks guard the calls below.
                if (selectGoStationActivity.binding.searchList.getAdapter().getItemCount() > 0 && selectGoStationActivity.binding.searchList.getChildAt(0) != null) {
                    selectGoStationActivity.binding.searchList.getChildAt(0).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    selectGoStationActivity.binding.searchList.getChildAt(0).setFocusable(true);
                    selectGoStationActivity.binding.searchList.getChildAt(0).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    // The row is made focusable first because requestFocus does nothing on a view
                    // that cannot take focus.
                    selectGoStationActivity.binding.searchList.getChildAt(0).requestFocus();
                    selectGoStationActivity.binding.searchList.getChildAt(0).setSelected(true);
                }
                break;
            default:
                SetGoDefaultHoldCardActivity setGoDefaultHoldCardActivity = (SetGoDefaultHoldCardActivity) activity;
                setGoDefaultHoldCardActivity.retryCount = 0;
                setGoDefaultHoldCardActivity.trackNfcError(0, "INCORRECT_CARD", "", "");
                setGoDefaultHoldCardActivity.showErrorDialog(setGoDefaultHoldCardActivity.getString(R.string.incorrect_card_tapped_default), setGoDefaultHoldCardActivity.getString(R.string.incorrect_card_tapped_message), setGoDefaultHoldCardActivity.getString(R.string.close_label));
                break;
        }

    }
}
