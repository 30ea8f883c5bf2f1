/*
 * Dialog button handler that closes the activity it was built with, whichever button was pressed,
 * since which is never read.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;

    public FinishActivityClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
