/*
 * Click handler for the load value field of CCLoadFundFragment that either unlocks the field for
 * typing or clears it and resets its look, chosen by the mode given at construction.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment;

import android.graphics.PorterDuff;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public final class FundFieldClickListener implements View.OnClickListener {
    public final int mode;
    public final CCLoadFundFragment fragment;

    public FundFieldClickListener(CCLoadFundFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 enables editing; any other value, not only 1, falls through to the clearing
        // branch.
        switch (this.mode) {
            case 0: {
                // Make the load value field editable
                CCLoadFundFragment fragment = this.fragment;
                // Focusability must be granted before requestFocus, since a view that cannot take
                // focus ignores the request.
                fragment.getLoadValueEditText().setFocusable(true);
                fragment.getLoadValueEditText().setFocusableInTouchMode(true);
                fragment.getLoadValueEditText().requestFocus();
                fragment.getLoadValueEditText().setEnabled(true);
                return;
            }
            default: {
                // Clear the load value field and reset its colours
                CCLoadFundFragment fragment = this.fragment;
                fragment.getLoadValueEditText().setText("");
                fragment.setActionButtonsVisible(false);
                // mutate gives this field its own drawable state, so the colour filter below does
                // not also tint other views that share the same background resource.
                fragment.getLoadValueEditText().getBackground().mutate();
                fragment.getLoadValueEditText().getBackground().setColorFilter(fragment.getResources().getColor(R.color.font_color_black), PorterDuff.Mode.SRC_ATOP);
                fragment.getLoadValueEditText().setTextColor(fragment.getResources().getColor(R.color.font_color_black));
                return;
            }
        }
    }
}
