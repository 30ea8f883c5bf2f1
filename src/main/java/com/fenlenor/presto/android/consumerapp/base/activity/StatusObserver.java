/*
 * Observer that mirrors view model updates on an activity's progress dialog, with stateType
 * choosing how each value is read. Type 0 expects a LoaderStatus, and any other type expects an
 * ErrorMap and just closes the dialog.
 */
package com.fenlenor.presto.android.consumerapp.base.activity;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;

public final class StatusObserver implements Observer {
    public final int stateType;

    public final AppBaseActivity activity;

    public StatusObserver(AppBaseActivity activity, int stateType) {
        this.stateType = stateType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity baseActivity = this.activity;
        switch (stateType) {
            case 0: {
                LoaderStatus status = (LoaderStatus) value;
                // A null status changes nothing, while every status other than SHOW_LOADER closes
                // the dialog.
                if (status != null) {
                    if (status == LoaderStatus.SHOW_LOADER) {
                        baseActivity.showProgressDialog();
                    } else {
                        baseActivity.dismissProgressDialog();
                    }
                }
                break;
            }
            default: {
                ErrorMap errorMap = (ErrorMap) value;
                // Dismissing on an error keeps the loader from staying on screen after a failed
                // request.
                baseActivity.dismissProgressDialog();
                break;
            }
        }
    }
}
