/*
 * Acts as the confirm callback of a wallet prompt and responds by showing the default error dialog
 * over the unlink screen. The title, message and close label come from getStringForResource, using
 * the activity's claimsMap as it stands when the callback fires.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

/**
 * Shows the default error dialog on the unlink screen.
 */
public final class UnlinkConfirmListener implements WalletUtil.OnConfirmListener {
    public final UnlinkActivity activity;

    public UnlinkConfirmListener(UnlinkActivity unlinkActivity) {
        this.activity = unlinkActivity;
    }

    @Override
    public final void onConfirm() {
        AppBaseActivity unlinkActivity = this.activity;
        // The UnlinkActivity is used as an AppBaseActivity, which is the type that claimsMap is
        // read from; all three texts are looked up with that same map.
        Util.showDialog(unlinkActivity, WelraTraUtilKt.getStringForResource(R.string.default_error, unlinkActivity.claimsMap), WelraTraUtilKt.getStringForResource(R.string.default_error_message, unlinkActivity.claimsMap), WelraTraUtilKt.getStringForResource(R.string.default_close, unlinkActivity.claimsMap));
    }
}
