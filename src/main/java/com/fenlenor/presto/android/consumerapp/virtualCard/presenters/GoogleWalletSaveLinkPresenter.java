/*
 * Presenter serving both the save-link and the get-from-wallet view contracts. It holds
 * defaultStatus, the value the Task completion listener reads when a failure is not status 15002.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface.GetFromWalletViewContract;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface.SaveLinkViewContract;

public class GoogleWalletSaveLinkPresenter implements SaveLinkViewContract, GetFromWalletViewContract {

    public static final int defaultStatus;

    static {
        // Set before Util.getAndroidId runs, so the constant is in place however that call ends.
        defaultStatus = 0;
        Util.getAndroidId();
    }
}
