/*
 * Serves two roles, chosen by kind. With kind 0 it takes a GetMDPDetailsResponse for one pass;
 * with any other kind it takes an ErrorMap. A successful response fills that pass's entry in the
 * activity's mdpDiscounts map with its details and average discount. It then starts a token check
 * carrying a retry listener for the next pass still lacking a discount, so passes are worked
 * through one response at a time until updatePassesView runs. Failed responses show a technical
 * error dialog, and MDP_DETAILS errors go to handleApiError with a retry for the same pass.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.ui;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.model.MDPDiscountForUI;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;

import java.util.Iterator;

public final class MdpDetailsObserver implements Observer {
    /**
     * 0 selects the details-response branch in onChanged; every other value selects the ErrorMap
     * branch.
     */
    public final int kind;
    public final IxdaVikActivity activity;
    public final String passId;

    public MdpDetailsObserver(IxdaVikActivity activity, String passId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.passId = passId;
    }

    @Override
    public void onChanged(Object p0) {
        int kind = this.kind;
        IxdaVikActivity activity = this.activity;
        switch(kind) {
            case 0: {
                GetMDPDetailsResponse response = (GetMDPDetailsResponse)p0;
                int code = IxdaVikActivity.defaultCode;
                // getSuccess yields a Boolean, so it is null-checked before unboxing; a null,
                // false or detail-less response goes to the error dialog.
                if (response != null && response.getSuccess() != null && response.getSuccess() && response.getMDPDetails() != null) {
                    String passId = this.passId;

                    // passId is expected to already have an entry in mdpDiscounts; this branch
                    // updates that entry rather than creating one.
                    MDPDiscountForUI mdpDiscountForUI = activity.mdpDiscounts.get(passId);
                    mdpDiscountForUI.setDiscountCalculated(true);
                    mdpDiscountForUI.setMdpDetailsList(response.getMDPDetails());
                    mdpDiscountForUI.setDiscount(Util.getAverageDiscount(activity, response.getMDPDetails()));
                    activity.mdpDiscounts.put(passId, mdpDiscountForUI);

                    // Request the next pass whose discount is still missing; refresh the view once all are known
                    Iterator<String> it = activity.mdpDiscounts.keySet().iterator();
                    // Stops at the first entry whose discount is not yet calculated and returns,
                    // so each response starts at most one further request; which pass comes next
                    // follows the map's key order.
                    while (it.hasNext()) {
                        String key = it.next();
                        MDPDiscountForUI mdpDiscountForUI1 = activity.mdpDiscounts.get(key);
                        if (!mdpDiscountForUI1.isDiscountCalculated()) {
                            String finalKey = key;
                            activity.validateAccessToken(new IxdaVikRetryListener(activity, finalKey), "IxdaVikActivity", UserInfoCallType.Refresh_Token);
                            return;
                        }
                    }
                    // Reached only when every entry, including the one just updated, is marked
                    // calculated.
                    activity.updatePassesView();
                } else {
                    // The title string is looked up by the resource name technicalerror at
                    // runtime, while message and button use fixed resource ids.
                    Util.showDialog(activity, activity.getString(activity.getResources().getIdentifier("technicalerror",
                            "string", activity.getPackageName())), activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
                }
                break;
            }
            default: {
                ErrorMap errorMap = (ErrorMap)p0;
                int code = IxdaVikActivity.defaultCode;
                if (errorMap.key == Service.MDP_DETAILS) {
                    // The retry listener carries this observer's passId, so a retry repeats the
                    // request for the same pass.
                    activity.handleApiError((DataError) errorMap.value, new IxdaVikRetryListener(activity, passId));
                }
                break;
            }
        }
    }
}
