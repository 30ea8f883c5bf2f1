package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.ReloadData;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.WalletUtil;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;

/**
 * Reload and confirm callbacks used by the virtual card details screen
 */

public final class ActivityReloadListener implements ReloadData, WalletUtil.OnConfirmListener {
    /**
     * For onReload, 0 means owner is a VirtualCardTabSelectedListener and any other value means
     * a VirtualCardPageChangeListener. onConfirm instead needs owner to be VirtualCardDetailActivity.
     */
    public final int type;
    public final Object owner;


    public ActivityReloadListener(Object object, int type) {
        this.type = type;
        this.owner = object;
    }

    /**
     * currentPage is not used. Every call just runs loadMediaEvents on the owner's activity.
     */
    @Override
    public void onReload(int currentPage) {
        switch (type) {
            case 0:
                ((VirtualCardTabSelectedListener) owner).getActivity().loadMediaEvents();
                break;
            default:
                ((VirtualCardPageChangeListener) owner).getActivity().loadMediaEvents();
                break;
        }

    }

    /**
     * Shows the default error dialog with the activity's claimsMap whatever type is, so it only
     * works when owner is the activity itself.
     */
    @Override
    public void onConfirm() {
        AppBaseActivity activity = (VirtualCardDetailActivity) owner;
        int requestCodeNfc = VirtualCardDetailActivity.REQUEST_CODE_NFC;
        Util.showDialog(activity,
                WelraTraUtilKt.getStringForResource(
                        R.string.default_error, activity.claimsMap),
                WelraTraUtilKt.getStringForResource(
                        R.string.default_error_message, activity.claimsMap),
                WelraTraUtilKt.getStringForResource(
                        R.string.default_close, activity.claimsMap));
    }
}
