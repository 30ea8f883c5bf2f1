/*
 * Reacts to values pushed to the email notification activity. The integer given at construction
 * picks how each value is read: 0 treats it as a consent lookup result, 1 as a consent update
 * result, 2 as a loader status, and any other number as an error. One class serves several
 * observed values, so each instance must be registered with the type that matches the value it
 * watches. A value of another type fails the cast with a ClassCastException. Non-null results and
 * all errors hide the progress dialog, so a loader shown for a request is cleared once its answer
 * arrives.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.casl.model.GetConsentResponseModel;
import com.fenlenor.presto.android.consumerapp.casl.model.UpdateConsentResponseModel;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;

public final class NotificationEmailObserver implements Observer {

    // Selects which of the activity's observed values this instance handles
    public final int type;
    public final NotificationEmailActivity activity;

    public NotificationEmailObserver(NotificationEmailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                // A null lookup result is ignored, and any progress dialog stays on screen.
                var responseModel = (GetConsentResponseModel) o;
                if (responseModel != null) {
                    activity.dismissProgressDialog();
                    // The promotional flag is used only when the status is ACCEPTED, compared
                    // without case, and the consent and CASL data are both present. For example,
                    // ACCEPTED with promotional true checks the switch.
                    if (responseModel.getStatus() != null && responseModel.getStatus().equalsIgnoreCase("ACCEPTED")) {
                        if (responseModel.getConsent() != null && responseModel.getConsent().getCasl() != null) {
                            boolean promotional = responseModel.getConsent().getCasl().getPromotional();
                            // setChecked notifies the switch's checked-change listener whenever
                            // the state actually changes.
                            activity.binding.notificationEmailSwitch.setChecked(promotional);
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
            case 1:
                UpdateConsentResponseModel responseModel2 = (UpdateConsentResponseModel) o;
                if (responseModel2 != null) {
                    activity.dismissProgressDialog();
                    // An ACCEPTED update closes the screen. Any other status leaves it open with
                    // the dialog hidden.
                    if (responseModel2.getStatus().equalsIgnoreCase("ACCEPTED")) {
                        activity.finish();
                    }
                } else {
                    // A null update result still hides the loader, so the screen does not stay
                    // blocked.
                    activity.dismissProgressDialog();
                }
                break;
            case 2:
                LoaderStatus loaderStatus = (LoaderStatus) o;
                // Any status other than SHOW_LOADER hides the dialog.
                if (loaderStatus == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog();
                } else {
                    activity.dismissProgressDialog();
                }
                break;
            default:
                // The error's contents are not read, so every error shows the same generic title,
                // message and close label.
                ErrorMap errorMap = (ErrorMap) o;
                activity.dismissProgressDialog();
                Util.showDialog(activity, activity.getString(R.string.default_error),
                        activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                break;
        }
    }
}
