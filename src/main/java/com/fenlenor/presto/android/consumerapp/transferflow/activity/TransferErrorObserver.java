/*
 * Delivers TransferFlowVM updates to TransferErrorActivity, with the action fixed at construction
 * telling which stream the observer was registered on and so how the emitted object is cast.
 * Actions 0 and 1 both dismiss the progress dialog first: 0 ends the screen with the pending card
 * response, 1 passes the error to the activity's API error handling. Any other action treats the
 * value as a LoaderStatus.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel;

public final class TransferErrorObserver implements Observer {
    public final int action;
    public final TransferErrorActivity activity;

    public TransferErrorObserver(TransferErrorActivity transferErrorActivity, int action) {
        this.action = action;
        this.activity = transferErrorActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int action = this.action;
        TransferErrorActivity transferErrorActivity = this.activity;
        // Each cast must match the stream the action was registered with in TransferErrorActivity;
        // a mismatched pairing throws ClassCastException.
        switch (action) {
            // Card response: hands the pending card response back to the caller as RESULT_OK
            // and closes this screen. TransferFlowResultCallback action 0 then relaunches the
            // transfer flow with it.
            case 0:
                ErrorMap errorData = (ErrorMap) obj;
                int i2 = TransferErrorActivity.DEFAULT_CODE;
                transferErrorActivity.dismissProgressDialog();
                Logger logger = LoggerImp.getInstance();
                new Gson().toJson(errorData);
                logger.getClass();
                // The ErrorMap's value is cast to PendingCardResponseDataModel and put into the
                // result intent as is, even when null.
                PendingCardResponseDataModel value = (PendingCardResponseDataModel) errorData.value;
                Intent intent = new Intent();
                intent.putExtra("pendingcardResponse", value);
                transferErrorActivity.setResult(Activity.RESULT_OK, intent);
                transferErrorActivity.finish();
                return;
            case 1:
                ErrorMap failureData = (ErrorMap) obj;
                int i3 = TransferErrorActivity.DEFAULT_CODE;
                transferErrorActivity.dismissProgressDialog();
                // Unlike action 0, the screen stays open; what follows is up to handleApiError.
                transferErrorActivity.handleApiError((DataError) failureData.value, new com.google.firebase.remoteconfig.StatelessCallback(28));
                return;
            default:
                LoaderStatus it = (LoaderStatus) obj;
                int i4 = TransferErrorActivity.DEFAULT_CODE;
                // Only SHOW_LOADER shows the dialog; every other status, and null, dismisses it.
                if (it == LoaderStatus.SHOW_LOADER) {
                    transferErrorActivity.showProgressDialog();
                    return;
                } else {
                    transferErrorActivity.dismissProgressDialog();
                    return;
                }
        }
    }
}
