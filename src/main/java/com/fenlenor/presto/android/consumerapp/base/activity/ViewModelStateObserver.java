/*
 * Observer that reacts to three kinds of view model updates for the activity held by its
 * AppBaseActivity$9 owner, chosen by observedType. Type 0 shows or hides the progress dialog, and
 * type 1 shows a technical error alert. Any other type stores a virtual card media response, marks
 * the login as VCAnonymous and opens the landing page.
 */
package com.fenlenor.presto.android.consumerapp.base.activity;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

public final class ViewModelStateObserver implements Observer {
    public final int observedType;

    public final AppBaseActivity$9 owner;

    public ViewModelStateObserver(AppBaseActivity$9 owner, int observedType) {
        this.observedType = observedType;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (observedType) {
            case 0: {
                LoaderStatus loaderData = (LoaderStatus) value;
                BaseActivity activity = this.owner.activity;
                // There is no null check here, and null is not SHOW_LOADER, so a null status
                // dismisses the dialog.
                if (loaderData == LoaderStatus.SHOW_LOADER) {
                    activity.showProgressDialog();
                } else {
                    activity.dismissProgressDialog();
                }
                break;
            }
            case 1: {
                ErrorMap errorMap = (ErrorMap) value;
                AppBaseActivity activity = this.owner.activity;
                // The alert text comes from two fixed string resources, whatever error arrives.
                activity.showAlertDialog(
                                activity,
                                activity.getString(R.string.technical_error_translatable),
                                activity.getString(R.string.pushnotificationerror),
                                false);
                break;
            }
            default: {
                GetVirtualCardMediaGetResponse response = (GetVirtualCardMediaGetResponse) value;
                // The response and the login type are both stored before goToLandingPage is
                // called, so they are already in place when navigation starts.
                Util.saveVcMediaResponseToSharedPrefs(response);
                AppBaseActivity activity = owner.activity;
                activity.sharedPreferences.putString("login_type", LoginTypeEnum.VCAnonymous.name());
                activity.goToLandingPage();
                break;
            }
        }
    }
}
