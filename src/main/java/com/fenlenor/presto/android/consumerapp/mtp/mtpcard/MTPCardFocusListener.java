package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import android.text.TextUtils;
import android.text.method.TextKeyListener;
import android.view.View;

/**
 * Makes nickNameInput editable only while it has focus. Without focus its key listener is removed,
 * so it shows read-only text cut off with an ellipsis.
 */
public final class MTPCardFocusListener implements View.OnFocusChangeListener {
    public final MTPCardInfoFragment fragment;

    public MTPCardFocusListener(MTPCardInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        //  hasFocus == true means focus on nickname
        if (hasFocus) {
            fragment.nickNameInput.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false)); // editable without auto-capitalization or auto-text
            fragment.nickNameInput.setEllipsize(null); // clear the ellipsize
        } else {
            fragment.nickNameInput.setKeyListener(null);
            fragment.nickNameInput.setEllipsize(TextUtils.TruncateAt.END); // re set the ellipsize
        }
    }


}
