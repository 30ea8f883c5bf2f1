/*
 * Opens the wallet app through Util.openGoogleWallet with the fragment's host activity; the
 * fragment sets it on the active-on-this-phone button.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.common.util.Util;

class OpenGoogleWalletClickListener implements View.OnClickListener {
    public final VirtualCardDetailInfo fragment;
    @Override
    public final void onClick(View view) {
        Util.openGoogleWallet(fragment.hostActivity);

    }


    public OpenGoogleWalletClickListener(VirtualCardDetailInfo fragment) {
        this.fragment = fragment;

    }
}
