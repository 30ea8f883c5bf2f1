/*
 * Gathers three callbacks for the virtual card purchase flow around one untyped host. A purchase
 * screen result either moves the activity to the nickname step or the completion step, or
 * refreshes the token and syncs the transaction. An unauthorized error restarts tokenization for
 * the first ordered card. A wallet error confirmation closes the flow.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseResult;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.NewMediaOrdered;

import java.util.Objects;

/**
 * This class contains all the purchase activity callback methods.
 */
public final class PurchaseActivityCallbacks implements FragmentResultListener, UnAuthorizedErrorListener, WalletUtil.OnConfirmListener {
    /**
     * The host type depends on the callback: onUnauthorizedError and onFragmentResult need a
     * VcPurchaseFlowActivity, onConfirm a VcPurchaseCompletionFragment.
     */
    public final Object host;

    public PurchaseActivityCallbacks(final Object host) {
        this.host = host;
    }

    @Override
    public final void onUnauthorizedError() {
        // Throws ClassCastException if this instance was built with a fragment as host, as
        // PurchaseCompletionObserver does.
        final VcPurchaseFlowActivity activity = (VcPurchaseFlowActivity) this.host;

        //If dialog confirm, starting token flow again
        if (activity.purchaseSyncResponse != null && activity.purchaseSyncResponse.getNewMediaOrdered() != null && !activity.purchaseSyncResponse.getNewMediaOrdered().isEmpty()){
            activity.startTokenFlow(activity.purchaseSyncResponse);
            activity.recordBrandNewStatus(activity.purchaseSyncResponse.getNewMediaOrdered().get(0).getDpan(),BrandNewCustomerActivityStatus.BRAND_NEW_TOKEN_FAILURE.name());
        }
    }

    @Override
    public final void onConfirm() {
        // Exits only when the completion fragment's activity is a VcPurchaseFlowActivity.
        // Otherwise the confirmation does nothing.
        FragmentActivity hostActivity = ((VcPurchaseCompletionFragment) this.host).getMActivity();
        if (hostActivity instanceof VcPurchaseFlowActivity)
            ((VcPurchaseFlowActivity) hostActivity).exitFlow();
    }


    @Override
    public final void onFragmentResult(final String requestKey, final Bundle bundle) {
        VcPurchaseFlowActivity activity = (VcPurchaseFlowActivity) this.host;

        //Manage purchase screen and process result response data from purchase screen.
        if ("PURCHASE_RESULT".equals(requestKey)) {
            PurchaseResult result = bundle.getParcelable("PURCHASE");

            Objects.toString(result);
            if (result != null && result.getResponse() != null) {
                // The token refresh, or the nickname step with 3, applies only to registered users
                // with a non-empty role. Everyone else goes straight to the completion step with
                // an empty string and 4.
                if (activity.userInfo != null && activity.userInfo.getRole() != null && !activity.userInfo.getRole().isEmpty()
                        && com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
                    if (activity.isFunctionalityVc) {
                        activity.acquireSilentPolicyToken(new UserInfoCallBack() {
                            @Override
                            public void onUserInfoReceived(UserInfoModelDO userInfo, String errorMessage) {
                                // Both callback arguments are ignored, so the sync runs even when
                                // the token refresh reports an error.
                                activity.syncTransactionToServer(result.getResponse());
                            }
                        }, false, "VcPurchaseFlowActivity");
                    } else
                        activity.showNickNameStep(result.getResponse(), 3);
                } else
                    activity.showCompletionStep(result.getResponse(), "", 4);
            }
        }

    }
}
