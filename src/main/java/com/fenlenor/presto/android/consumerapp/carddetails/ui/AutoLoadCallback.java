/*
 * Runs one card-details action once the access token is known to be valid, chosen by the type
 * given at construction. Type 0 asks the hosting CardDetailsActivity whether auto-load setup is
 * allowed. Any value other than 0 or 1 asks the same for managing the fragment's current
 * subscription. Type 1 starts a single-item checkout of the fragment's load amount, first asking
 * the payments client whether it is ready to pay.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentsClient;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

public final class AutoLoadCallback implements AccessTokenValidityCheckCallBack {
    public final CardDetailsFunds funds;
    public final int type;

    public AutoLoadCallback(CardDetailsFunds funds,int type) {
        this.type = type;
        this.funds = funds;
    }

    @Override
    public final void onTokenValid() {
        switch (type) {
            case 0:
                ((CardDetailsActivity) this.funds.getActivity()).checkAutoLoadAllowed("SetupAutoLoad", null);
                break;
            case 1:
                CardDetailsFunds cardDetailsFunds = funds;
                final CardDetailsActivity activity = (CardDetailsActivity) cardDetailsFunds.getActivity();
                final double d = cardDetailsFunds.loadAmount;
                // The progress dialog is shown before the asynchronous readiness query starts, so
                // it covers the whole path to checkout.
                activity.showProgressDialog();
                AndroidPayService androidPayService = activity.androidPayService;
                PaymentsClient paymentsClient = activity.paymentsClient;
                final Task isReadyToPay = AndroidPayService.isReadyToPay(paymentsClient);
                // When no readiness task is returned, the token is refreshed directly, and a type
                // 2 listener checks out with false as the third checkout argument.
                if (isReadyToPay != null) {
                    // Listeners registered with an activity are removed by Play services when that
                    // activity stops. The type 0 listener reacts to completion and the type 1
                    // listener to failure, and each refreshes the token before checkout.
                    isReadyToPay.addOnCompleteListener(activity, new TokenRefreshTaskListener(activity, d, isReadyToPay,0));
                    isReadyToPay.addOnFailureListener(activity, new TokenRefreshTaskListener(activity, d, isReadyToPay,1));
                    isReadyToPay.addOnSuccessListener(activity, new com.google.firebase.remoteconfig.StatelessCallback(13));
                    return;
                }
                activity.validateAccessToken(new TokenRefreshTaskListener(activity, d, null,2), "CardDetailsActivity", UserInfoCallType.Refresh_Token);
                break;
            default:
                ((CardDetailsActivity)funds.getActivity()).checkAutoLoadAllowed("ManageAutoLoad",funds.automaticSubscription);
        }

    }
}
