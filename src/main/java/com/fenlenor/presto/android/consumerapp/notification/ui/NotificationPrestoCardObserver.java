/*
 * Reacts to values observed by the card notifications activity, with the type given at
 * construction picking the handling. Type 0 is a boolean save result, 1 a consent lookup, 2 a
 * consent update, 3 a loader status, and any other number an error. A true save result closes the
 * screen. A false one shows a non-cancelable dialog whose labels come from string resources and
 * whose buttons go to a menu dialog listener. The consent lookup sets the email switch from the
 * promotional flag. Completed requests and errors hide the progress dialog so the loader does not
 * linger.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentResponseModel;
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentResponseModel;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationPrestoCardObserver implements Observer {

    // Selects which of the activity's observed values this instance handles
    public final int type;
    public final NotificationPrestoCardActivity activity;

    public NotificationPrestoCardObserver(NotificationPrestoCardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                CommonBooleanResponse responseModel = (CommonBooleanResponse) o;
                // This branch needs a non-null response, because getResult is called on it
                // straight away. Both outcomes hide the progress dialog before acting.
                if (responseModel.getResult()) {
                    activity.dismissProgressDialog();
                    activity.finish();
                } else {
                    activity.dismissProgressDialog();
                    // Each dialog gets its own new listener for its buttons. The message, yes
                    // label and no label are each filled from a string resource before the dialog
                    // is shown.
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
                    // Turning off cancelation stops a back press from dismissing the dialog, so
                    // the user has to answer through its buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                }
                break;
            case 1:
                GetConsentResponseModel responseModel2 = (GetConsentResponseModel) o;
                if (responseModel2 != null) {
                    activity.dismissProgressDialog();
                    // Only an "ACCEPTED" status, in any case, applies the promotional flag to the
                    // email switch. Anything else, or missing consent data, shows the
                    // generic error.
                    if (responseModel2.getStatus() != null && responseModel2.getStatus().equalsIgnoreCase("ACCEPTED")) {
                        if (responseModel2.getConsent() != null && responseModel2.getConsent().getCasl() != null) {
                            boolean promotional = responseModel2.getConsent().getCasl().getPromotional();
                            // setChecked notifies the switch's checked-change listener whenever
                            // the state actually changes.
                            activity.binding.simpleSwitchemail.setChecked(promotional);
                        } else {
                            activity.dismissProgressDialog();
                            activity.showAlertDialog(activity, "", activity.getString(R.string.default_error), true);
                        }
                    } else {
                        activity.dismissProgressDialog();
                        activity.showAlertDialog(activity, "", activity.getString(R.string.default_error), true);
                    }
                }
                break;
            case 2:
                UpdateConsentResponseModel responseModel3 = (UpdateConsentResponseModel) o;
                // For an update result, null and non-null values both only hide the progress
                // dialog. The screen stays open whatever the status is.
                if (responseModel3 != null) {
                    activity.dismissProgressDialog();
                    "ACCEPTED".equalsIgnoreCase(responseModel3.getStatus());
                } else {
                    activity.dismissProgressDialog();
                }
                break;
            case 3:
                LoaderStatus loaderStatus = (LoaderStatus) o;
                // Any status other than SHOW_LOADER hides the dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog();
                } else {
                    activity.dismissProgressDialog();
                }
                break;
            default:
                // Every error, whatever its contents, shows the same generic title, message and
                // close label.
                ErrorMap errorMap = (ErrorMap) o;
                activity.dismissProgressDialog();
                Util.showDialog(activity, activity.getString(R.string.default_error),
                        activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                break;
        }
    }
}
