/*
 * Reacts to values emitted to observers of the card removal failure screen, with the constructor's
 * type deciding how each value is cast: 0 reads it as an unlink response, 1 as a data error, and
 * any other type as a loader status. The type must match what the observed source emits, because
 * onChanged casts without checking and a mismatch throws ClassCastException. An accepted response
 * opens the success screen with the customer, concession and media reference values held by the
 * activity. An error shows the default error dialog, and a loader status shows or dismisses the
 * progress dialog.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.unlink.model.UnlinkResponseDo;

/**
 * Observer for the retried unlink request of the card removal failure screen.
 */
public final class RemoveFailureObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for an unlink response, 1 for an error, and any other
     * value for a loader status.
     */
    public final int type;
    public final MTPCardRemoveFailureActivity activity;

    public RemoveFailureObserver(MTPCardRemoveFailureActivity mTPCardRemoveFailureActivity, int type) {
        this.type = type;
        this.activity = mTPCardRemoveFailureActivity;
    }

    @Override
    public final void onChanged(Object object) {
        int type = this.type;
        MTPCardRemoveFailureActivity mTPCardRemoveFailureActivity = this.activity;
        switch (type) {
            case 0:
                {
                    UnlinkResponseDo response = (UnlinkResponseDo) object;
                    // Null is checked first and the match ignores case, so "accepted" also passes;
                    // any other status, null included, leaves the screen unchanged and shows no
                    // dialog.
                    if (response.getStatus() != null && response.getStatus().equalsIgnoreCase("ACCEPTED")) {
                        Intent intent = new Intent(mTPCardRemoveFailureActivity, MTPCardRemoveSuccessActivity.class);
                        intent.putExtra("customerName", mTPCardRemoveFailureActivity.customerName);
                        intent.putExtra("concessionName", mTPCardRemoveFailureActivity.concessionName);
                        intent.putExtra("mediaReferenceId", mTPCardRemoveFailureActivity.mediaReferenceId);
                        mTPCardRemoveFailureActivity.startActivity(intent);
                    }
                    return;
                }
            case 1:
                {
                    DataError error = (DataError) object;
                    // The error's contents are never read, so every error shows the same default
                    // title, message and close label.
                    Util.showDialog(mTPCardRemoveFailureActivity,
                            mTPCardRemoveFailureActivity.getString(R.string.default_error),
                            mTPCardRemoveFailureActivity.getString(R.string.default_error_message),
                            mTPCardRemoveFailureActivity.getString(R.string.default_close));
                    return;
                }
            default:
                {
                    LoaderStatus status = (LoaderStatus) object;
                    // Only SHOW_LOADER shows the dialog; every other status, null included,
                    // dismisses it.
                    if (status == LoaderStatus.SHOW_LOADER) {
                        mTPCardRemoveFailureActivity.showProgressDialog();
                    } else {
                        mTPCardRemoveFailureActivity.dismissProgressDialog();
                    }
                    return;
                }
        }
    }
}
