/*
 * Dialog click listener that closes its activity only when finishOnClick was true at construction.
 */
package com.fenlenor.presto.android.consumerapp.base.activity;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final boolean finishOnClick;

    public final Activity activity;

    public FinishActivityClickListener(Activity activity, boolean finishOnClick) {
        this.finishOnClick = finishOnClick;
        this.activity = activity;
    }

    /**
     * The dialog and the pressed button are ignored, so every button wired to this listener acts
     * the same way.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.finishOnClick) {
            this.activity.finish();
        }
    }
}
