/*
 * Drops focus from the fragment's load value field when the keyboard's Done action fires.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final CCLoadFundFragment fragment;

    public EditorDoneListener(CCLoadFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.fragment.getLoadValueEditText().clearFocus();
        }
        // Returning false leaves the action unconsumed, so TextView's own Done handling still runs
        // after the focus is cleared.
        return false;
    }
}
