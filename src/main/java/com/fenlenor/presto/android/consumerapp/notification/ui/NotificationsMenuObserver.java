/*
 * Reacts to values observed by the notifications menu activity. Type 0 handles errors, and any
 * other type handles a loader status. Most errors go to the activity's shared API error handling.
 * Authentication, forbidden and server errors instead show a non-cancelable dialog with technical
 * error text, whose buttons are handled by a menu dialog listener. The progress dialog is hidden
 * first on both paths, so the loader does not stay behind the message.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationsMenuObserver implements Observer {

    // Selects which of the activity's observed values this instance handles
    public final int type;
    public final NotificationsMenuActivity activity;

    public NotificationsMenuObserver(NotificationsMenuActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                ErrorMap errorMap = (ErrorMap) o;
                activity.dismissProgressDialog();
                // value holds the specific error and is compared by identity against three network
                // error constants.
                Object it = errorMap.value;
                // For example, SERVER_ERROR matches one of the three constants and takes the
                // dialog path. Any other value, including other network errors, is cast to
                // DataError and handed to handleApiError.
                if (it != DataError.Network.AUTHENTICATION_ERROR && it != DataError.Network.CLIENT_FORBIDDEN
                        && it != DataError.Network.SERVER_ERROR) {
                    activity.handleApiError((DataError) it,
                            new com.google.firebase.remoteconfig.StatelessCallback(25));
                } else {
                    activity.dismissProgressDialog();
                    ConsumerAppDialog dialog = new ConsumerAppDialog(activity, new NotificationsMenuDialogListener());
                    final String technicalError = activity.getString(R.string.technical_error);
                    if (technicalError != null) {
                        dialog.messageText = technicalError;
                    }
                    final String pushnotificationerror = activity.getString(R.string.pushnotificationerror);
                    if (pushnotificationerror != null) {
                        dialog.yesText = pushnotificationerror;
                    }
                    final String closeLabel = activity.getString(R.string.close_label);
                    if (closeLabel != null) {
                        dialog.noText = closeLabel;
                    }
                    // Turning off cancelation stops a back press from dismissing the dialog,
                    // leaving its buttons as the way to close it.
                    dialog.setCancelable(false);
                    dialog.show();
                }
                break;
            default:
                LoaderStatus loaderStatus = (LoaderStatus)o;
                // Any status other than SHOW_LOADER hides the dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog();
                } else {
                    activity.dismissProgressDialog();
                }
                break;
        }
    }
}
