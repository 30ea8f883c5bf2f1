/*
 * Handles button clicks on the card removal result screens, where type fixes both the action and
 * the concrete activity that the stored AppBaseActivity is cast to. Types 0 and 1 need an
 * MTPCardRemoveFailureActivity: 0 resends the unlink request through its view model, and 1
 * redirects using its redirect context. Any other type needs an MTPCardRemoveSuccessActivity, and
 * it shows the progress dialog and requests user info. Each branch logs its analytics event first
 * and then acts.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;

/**
 * Click handler for the buttons of the card removal failure and success screens.
 */
public final class RemoveResultClickListener implements View.OnClickListener {
    /**
     * 0 is retry and 1 is home on the failure screen; any other value is done on the success
     * screen, and a wrong activity for the type throws ClassCastException.
     */
    public final int type;
    public final AppBaseActivity activity;

    public RemoveResultClickListener(AppBaseActivity appBaseActivity, int type) {
        this.type = type;
        this.activity = appBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AppBaseActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // Retry the unlink request
                    MTPCardRemoveFailureActivity failureActivity = (MTPCardRemoveFailureActivity) activity;
                    failureActivity.logAnalyticsEvent(failureActivity.getString(R.string.Remove_OP_Card_Failed_Retry_Btn),
                            failureActivity.getString(R.string.MTPCardRemoveFailureScreen), null);
                    // Reuses the account id and media instance id held by the failure activity, so
                    // both must be set before this button is pressed; this method does not handle
                    // the result.
                    failureActivity.viewModel.unlinkMedia(failureActivity.accountId, failureActivity.mediaInstanceId);
                    return;
                }
            case 1:
                {
                    MTPCardRemoveFailureActivity failureActivity = (MTPCardRemoveFailureActivity) activity;
                    failureActivity.logAnalyticsEvent(failureActivity.getString(R.string.Remove_OP_Card_Failed_Home_Btn),
                            failureActivity.getString(R.string.MTPCardRemoveFailureScreen), null);
                    RedirectionHelper.getInstance().redirect(failureActivity.redirectContext);
                    return;
                }
            default:
                {
                    MTPCardRemoveSuccessActivity successActivity = (MTPCardRemoveSuccessActivity) activity;
                    successActivity.logAnalyticsEvent(successActivity.getString(R.string.Remove_OP_Card_Success_Done_Btn),
                            successActivity.getString(R.string.MTPCardRemoveSuccessScreen), null);
                    // The progress dialog is shown before the user info request, which gets the
                    // UnlinkMedia tag and the Button_Click call type; this method never dismisses
                    // it.
                    successActivity.showProgressDialog();
                    successActivity.requestUserInfo(null, "UnlinkMedia", null, true, UserInfoCallType.Button_Click);
                    return;
                }
        }
    }
}
