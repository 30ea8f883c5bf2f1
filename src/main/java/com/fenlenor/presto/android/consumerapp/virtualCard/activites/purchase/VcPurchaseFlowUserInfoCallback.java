/*
 * Finishes the virtual-card hand-off after a silent sign-in. When user info arrives, it opens
 * LostCardActivity with FUNCTIONALITY_VC and the FPAN of the first new media in the saved purchase
 * result, then finishes the purchase activity.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseResult;

class VcPurchaseFlowUserInfoCallback implements UserInfoCallBack {

    public final VcPurchaseFlowActivity activity;
    public final PurchaseResult result;

    public VcPurchaseFlowUserInfoCallback(VcPurchaseFlowActivity activity, PurchaseResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void onUserInfoReceived(UserInfoModelDO userInfoModelDO, String grandType) {
        // The user info and grant type passed in are not used. The result must carry a response
        // with at least one new media entry.
        String fpan = result.getResponse().getNewMediaOrdered().get(0).getFpan();
        Intent intent = new Intent(activity, LostCardActivity.class);
        intent.putExtra("FUNCTIONALITY_VC", true);
        intent.putExtra("FPAN", fpan);
        activity.startActivity(intent);
        activity.finish();
    }
}
