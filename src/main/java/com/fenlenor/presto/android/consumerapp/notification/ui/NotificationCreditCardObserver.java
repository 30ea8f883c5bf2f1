/*
 * A single LiveData Observer serves several streams of NotificationCreditCardActivity, and
 * eventType, fixed at construction, picks how onChanged handles each value. Types 0 and 1 expect a
 * NotificationDestinationResponseModel and finish the activity when its status is ACCEPTED,
 * ignoring case; type 2 expects a LoaderStatus and shows or dismisses the progress dialog; every
 * other type dismisses the dialog and shows a generic error alert with a close button.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel;

public final class NotificationCreditCardObserver implements Observer {
    public final NotificationCreditCardActivity activity;
    public final int eventType;

    public NotificationCreditCardObserver(NotificationCreditCardActivity activity, int eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        NotificationCreditCardActivity currentActivity = this.activity;

        // The casts below throw ClassCastException if an observer is attached to a stream whose
        // value type does not match its eventType.
        switch (this.eventType) {
            case 0: {
                NotificationDestinationResponseModel response = (NotificationDestinationResponseModel) it;
                int flags = NotificationCreditCardActivity.NO_FLAGS2;
                // A status such as accepted in lower case also finishes the activity; any other
                // status leaves the screen open, and a null status throws NullPointerException on
                // the next line.
                String status = response.getStatus();
                if (status.equalsIgnoreCase("ACCEPTED")) {
                    currentActivity.finish();
                } else {
                    Logger logger = LoggerImp.getInstance();
                    response.getStatus();
                }
                return;
            }

            case 1: {
                NotificationDestinationResponseModel response2 = (NotificationDestinationResponseModel) it;
                int flags = NotificationCreditCardActivity.NO_FLAGS2;
                String status2 = response2.getStatus();
                if (status2.equalsIgnoreCase("ACCEPTED")) {
                    currentActivity.finish();
                } else {
                    Logger logger = LoggerImp.getInstance();
                    response2.getStatus();
                }
                return;
            }

            case 2: {
                LoaderStatus status3 = (LoaderStatus) it;
                int flags = NotificationCreditCardActivity.NO_FLAGS2;
                // Only SHOW_LOADER shows the dialog; any other value, null included, dismisses it.
                if (status3 == LoaderStatus.SHOW_LOADER) {
                    currentActivity.showProgressDialog();
                } else {
                    currentActivity.dismissProgressDialog();
                }
                return;
            }
            // Ignores the incoming value entirely.
            default: {
                int flags = NotificationCreditCardActivity.NO_FLAGS2;
                currentActivity.dismissProgressDialog();
                String title = currentActivity.getString(R.string.default_error);
                String message = currentActivity.getString(R.string.default_error_message);
                Util.showAlertDialog(currentActivity, title, message, currentActivity.getString(R.string.default_close));
                return;
            }
        }

    }
}
