/*
 * Handles clicks on PaymentDetailsActivity, choosing behavior from the action type fixed at
 * construction. Type 0 runs the pay button logic; any other value finishes the activity.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

public final class PaymentDetailsClickListener implements View.OnClickListener {

    public final int actionType;
    public final PaymentDetailsActivity activity;
    public PaymentDetailsClickListener(PaymentDetailsActivity activity,int actionType){
        this.actionType = actionType;
        this.activity= activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // The button's text decides the path. If it matches the refresh label taken from
                // claimsMap, the token is validated and loadData runs through
                // PaymentDetailsCallbacks once it is valid. Any other text hands the activity to
                // RedirectionHelper.
                if (activity.binding.payButton.getText().toString().equals(WelraTraUtilKt.getStringForResource(R.string.mtp_error_lyt_refresh,activity.claimsMap))) {
                    activity.validateAccessToken(new PaymentDetailsCallbacks(activity), "PaymentDetailsActivity", UserInfoCallType.Refresh_Token);
                } else{
                    RedirectionHelper.getInstance().redirect(activity);
                }
                break;
            default:
                activity.finish();
                break;
        }
    }

}
