/*
 * Handles two callbacks for CardDetailsActivity: a confirm from WalletUtil and the arrival of user
 * info. A confirm shows the generic error dialog on the activity. Received user info is stored in
 * the RedirectionHelper singleton, and the activity is then passed to its redirect.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil;

public final class UserInfoRedirectCallback implements UserInfoCallBack, WalletUtil.OnConfirmListener {

    public final int mode;
    public final CardDetailsActivity activity;

    public UserInfoRedirectCallback(CardDetailsActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onConfirm() {
        Util.showDialog(activity, activity.getString(R.string.default_error), activity.getString(R.string.default_error_message), activity.getString(R.string.default_close));
    }

    @Override
    public void onUserInfoReceived(UserInfoModelDO userModel, String callOrigin) {
        // Saved before redirect is called, so the redirect runs with the new user info already
        // stored.
        RedirectionHelper.getInstance().saveUserInfo(userModel);
        RedirectionHelper.getInstance().redirect(activity);
    }

}
