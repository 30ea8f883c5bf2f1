/*
 * Routes a view click to one of two actions chosen by an integer type: types 0 and 1 treat the
 * target as a Dialog and dismiss it, and any other type treats it as an MTPCardActivity and
 * finishes it.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import android.app.Dialog;
import android.view.View;

public final class MTPCardClickListener implements View.OnClickListener {

    /**
     * Chooses the action in onClick, and the target's runtime type must match it, because the cast
     * there throws ClassCastException otherwise.
     */
    public final int clickType;
    public final Object target;

    public MTPCardClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                final Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;

            case 1:
                final Dialog dialog1 = (Dialog) target;
                dialog1.dismiss();
                break;

            default:
                final MTPCardActivity activity = (MTPCardActivity) target;
                activity.finish();
                break;
        }
    }
}
