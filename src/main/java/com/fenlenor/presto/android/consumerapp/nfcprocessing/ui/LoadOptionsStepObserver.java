/*
 * Handles the two results LoadOptionsActivity observes, with the stepId chosen at construction.
 * Step 0 receives a service and error pair. A load query failure still proceeds to confirmation,
 * and any other error shows a dialog that cannot be cancelled and whose buttons both finish the
 * activity. Any other stepId receives a completion result and goes to confirmation only when that
 * result carries both an error code and an error message. Otherwise it only dismisses the
 * progress.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CompleteResponseParams;

import kotlin.Pair;

public final class LoadOptionsStepObserver implements Observer {
    public final int stepId;
    public final LoadOptionsActivity activity;

    public LoadOptionsStepObserver(LoadOptionsActivity loadOptionsActivity, int i) {
        this.stepId = i;
        this.activity = loadOptionsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.stepId) {
            case 0:
                Pair pair = (Pair) obj;
                final LoadOptionsActivity loadOptionsActivity = this.activity;
                loadOptionsActivity.dismissProgressDialog();
                // The pair's second value must be a DataError, and only NFC_LOAD_QUERY_FAIL is
                // treated as a reason to continue to the confirmation screen.
                if (((DataError) pair.getSecond()).equals(DataError.NFCError.NFC_LOAD_QUERY_FAIL)) {
                    loadOptionsActivity.dismissProgressDialog();
                    loadOptionsActivity.navigateToConfirmation();
                    return;
                }
                loadOptionsActivity.dismissProgressDialog();
                String string = loadOptionsActivity.getString(R.string.default_error);
                // The dialog is skipped when the activity is already finishing.
                if (!loadOptionsActivity.isFinishing()) {
                    ConsumerAppDialog dialog = new ConsumerAppDialog(loadOptionsActivity, new ConsumerAppDialog.ConsumerAppDialogListener() {
                        @Override
                        public void onYesClicked() {
                            loadOptionsActivity.finish();
                        }

                        @Override
                        public void onNoClicked() {
                            loadOptionsActivity.finish();
                        }
                    });
                    // A null string leaves the dialog's default yes text in place.
                    if (string != null) {
                        dialog.yesText = string;
                    }
                    dialog.messageText = "Error Message";
                    dialog.noText = "ok";
                    dialog.extraText = "close";
                    // The dialog cannot be cancelled, so the user must press a button, and each
                    // button finishes the activity.
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return;
            default:
                CompleteResponseParams completeResponseParams = (CompleteResponseParams) obj;
                LoadOptionsActivity loadOptionsActivity2 = this.activity;
                // Confirmation is reached only when the result is non-null and both its error code
                // and error message are set. A null result, or one missing either field, only
                // dismisses the progress.
                if (completeResponseParams != null && completeResponseParams.getErrorCode() != null && completeResponseParams.getErrorMsg() != null) {
                    loadOptionsActivity2.navigateToConfirmation();
                    loadOptionsActivity2.dismissProgressDialog();
                    return;
                }
                loadOptionsActivity2.dismissProgressDialog();
                return;
        }
    }
}
