/*
 * Once user info arrives, stores it in the shared RedirectionHelper and then redirects from the
 * held RedeemVoucherActivity, ignoring the status argument.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;

class UserInfoRedirectCallback implements UserInfoCallBack {
    public final RedeemVoucherActivity activity;

    public UserInfoRedirectCallback(RedeemVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserInfoReceived(UserInfoModelDO userInfo, String status) {
        // The info is saved before the redirect call, on the same helper instance.
        RedirectionHelper.getInstance().saveUserInfo(userInfo);
        RedirectionHelper.getInstance().redirect(UserInfoRedirectCallback.this.activity);
    }
}
