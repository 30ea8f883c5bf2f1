/*
 * Handles the two buttons of the remove-trip dialog, picked by kind: 0 confirms removal and any
 * other kind cancels. Both log an analytics event whose label depends on contactless mode and
 * dismiss the dialog; only confirmation logs the monitoring event and starts the removal.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.app.Dialog;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.DefaultTripVM;

public final class RemoveTripDialogClickListener implements View.OnClickListener {

    public final int kind; // 0=Remove, 1=Cancel
    public final Dialog dialog;
    public final SetGoDefaultHomeActivity activity;

    public RemoveTripDialogClickListener(SetGoDefaultHomeActivity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                FirebaseEventLogs.logEvent(MonitoringEventEnum.DEFAULT_TRIP_REMOVE_CONFIRM.name(), ScreenNameEnum.SetGoDefaultHomeActivity.name());
                if (activity.isContactlessMode()) {
                    activity.logAnalyticsEvent(activity.getString(R.string.Trip_OP_Remove_popup_remove_Btn), activity.screenName, null);
                } else {
                    activity.logAnalyticsEvent(activity.getString(R.string.SetGODefaultTrip_Remove_popup_remove_Btn), activity.screenName, null);
                }
                dialog.dismiss();
                // With a selected media instance, the loading indicator is shown on the UI thread
                // and the view model removes the trip using the start and end station IDs parsed
                // from the station views' tags, which must hold numeric strings or Long.parseLong
                // throws; with none, submitDefaultTrip(true) is called instead.
                MediaInstances selectedInstances = activity.getSelectedInstance();
                if (selectedInstances != null) {
                    activity.runOnUiThread(new HomeActivityRunnable(activity, 1));
                    activity.defaultTripVM.updateDefaultTrip(DefaultTripVM.TripAction.DEFAULT_TRIP_REMOVE, selectedInstances, Long.parseLong(activity.startStationView.getTag().toString()), Long.parseLong(activity.endStationView.getTag().toString()));
                } else {
                    activity.submitDefaultTrip(true);
                }
                break;
            // Any kind other than 0 acts as cancel: only the analytics event is logged and the
            // dialog closed, leaving the trip unchanged.
            default:
                if (activity.isContactlessMode()) {
                    activity.logAnalyticsEvent(activity.getString(R.string.Trip_OP_Remove_popup_cancel_Btn), activity.screenName, null);
                } else {
                    activity.logAnalyticsEvent(activity.getString(R.string.SetGODefaultTrip_Remove_popup_cancel_Btn), activity.screenName, null);
                }
                dialog.dismiss();
                break;
        }
    }
}
