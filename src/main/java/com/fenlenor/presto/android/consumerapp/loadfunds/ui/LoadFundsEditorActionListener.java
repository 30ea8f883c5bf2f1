package com.fenlenor.presto.android.consumerapp.loadfunds.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * {@link TextView.OnEditorActionListener} used in the LoadFundsActivity to clear the focus
 * of the amount field when done is selected.
 */
public final class LoadFundsEditorActionListener implements TextView.OnEditorActionListener {

    public final LoadFundsActivity activity;

    public LoadFundsEditorActionListener(LoadFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView view, final int actionId, KeyEvent event) {
        // Only the done action clears focus; other IME actions pass through untouched.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.loadValueEditText.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the default done handling, such as
        // hiding the keyboard, still runs.
        return false;
    }

}
