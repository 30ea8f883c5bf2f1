package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Clears focus from the load value field when the soft keyboard's Done action fires.
 */
public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final CCLoadFundFragment fragment;

    public EditorDoneListener(CCLoadFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            this.fragment.getLoadValueEditText().clearFocus();
        }
        // Returning false leaves the action unconsumed, so the editor's default Done handling
        // still runs.
        return false;
    }
}
