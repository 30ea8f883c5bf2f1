package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Listener for 'Search' action on search view.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {

    private final SelectGoStationActivity activity;

    /**
     * Sets 'Activity' instance.
     *
     * @param activity 'SelectGoStationActivity' instance
     */
    public SearchActionListener(SelectGoStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Search action is consumed. Any other action returns false, so the default
        // handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            // Assumes some view has focus, since its window token is needed to hide the keyboard.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            Handler handler = new Handler();
            activity.binding.editTextSearch.clearFocus();
            // Move focus to the first result once the keyboard has gone
            handler.postDelayed(new ActivityActionRunnable(activity, 0), 100L);
            return true;
        }
        return false;
    }
}
