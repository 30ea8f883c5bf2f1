/*
 * Reacts to values observed by the activity, with the type given at construction choosing the
 * handling. Types 0 and 1 both read a notification destination response, 2 a loader status, and
 * any other number an error. An ACCEPTED destination status closes the screen. Other statuses
 * leave it open with no message shown. A show request for the loader calls showLoading, while
 * hiding goes through dismissProgressDialog.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel;

public final class NotificationPrestoOnGpayObserver implements Observer {

    // Selects which of the activity's observed values this instance handles
    public final int type;
    public final NotificationPrestoOnGpayActivity activity;

    public NotificationPrestoOnGpayObserver(NotificationPrestoOnGpayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                NotificationDestinationResponseModel responseModel =
                        (NotificationDestinationResponseModel) o;
                // The status is matched without case, so "accepted" also closes the screen. The
                // response and its status must be non-null, because getStatus is dereferenced
                // directly.
                if (responseModel.getStatus().equalsIgnoreCase("ACCEPTED")) {
                    activity.finish();
                } else {
                    LoggerImp.getInstance();
                    responseModel.getStatus();
                }
                break;
            case 1:
                NotificationDestinationResponseModel responseModel2 =
                        (NotificationDestinationResponseModel) o;
                // Same handling as type 0, for the second observed destination response.
                if (responseModel2.getStatus().equalsIgnoreCase("ACCEPTED")) {
                    activity.finish();
                } else {
                    LoggerImp.getInstance();
                    responseModel2.getStatus();
                }
                break;
            case 2:
                LoaderStatus loaderStatus = (LoaderStatus) o;
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    activity.showLoading();
                } else {
                    activity.dismissProgressDialog();
                }
                break;
            default:
                ErrorMap errorMap = (ErrorMap) o;
                activity.dismissProgressDialog();
                // The error object is not read, so every error shows the same generic title,
                // message and close label.
                Util.showDialog(activity, activity.getString(R.string.default_error),
                        activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                break;
        }
    }
}
