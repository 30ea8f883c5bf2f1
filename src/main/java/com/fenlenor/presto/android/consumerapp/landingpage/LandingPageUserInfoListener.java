/*
 * Serves the landing page both as swipe-to-refresh handler and as user-info callback, with the int
 * action choosing what a received user info does. A refresh that signs in silently hands over a
 * fresh listener with action 1, so that sign-in's result redraws the dashboard. Any other action
 * only caches the user info on the activity and saves it through RedirectionHelper.
 */
package com.fenlenor.presto.android.consumerapp.landingpage;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

public final class LandingPageUserInfoListener implements SwipeRefreshLayout.OnRefreshListener, UserInfoCallBack {
    /**
     * 1 means redraw the dashboard from the received user info; every other value means cache and
     * save it without redrawing.
     */
    public final int action;
    public final LandingPageActivity activity;

    public LandingPageUserInfoListener(LandingPageActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // If MergedAppHelpers.isLoginType holds for Registered or Anonymous, the user is signed in silently. Otherwise, if
        // it holds for VCAnonymous or CreditDebitAnonymous, the dashboard is redrawn from the
        // activity's cached userInfo. In all other cases nothing happens.
        if (!com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered) && !com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Anonymous)) {
            if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.VCAnonymous) || com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)) {
                this.activity.loadUserInfoData(this.activity.userInfo);
                return;
            }
            return;
        }
        // The new listener carries action 1 regardless of this listener's own action, so the
        // sign-in result always reaches loadUserInfoData.
        this.activity.signInSilently("", "LandingPageActivity", new LandingPageUserInfoListener(this.activity, 1), false, UserInfoCallType.Button_Click);
    }

    @Override // com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
    public void onUserInfoReceived(UserInfoModelDO userInfo, String str) {
        switch (this.action) {
            case 1:
                this.activity.loadUserInfoData(userInfo);
                return;
            default:
                // Cached on the activity so a later refresh for VC or credit/debit anonymous
                // logins can redraw from it without a network call.
                this.activity.userInfo = userInfo;
                RedirectionHelper.getInstance();
                RedirectionHelper.saveUserInfo(userInfo);
                return;
        }
    }
}
