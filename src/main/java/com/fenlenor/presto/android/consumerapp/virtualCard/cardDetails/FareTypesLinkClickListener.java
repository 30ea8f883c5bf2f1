/*
 * Opens the fare-types page from CWSRedirectHelper.getFareTypesUri() with an ACTION_VIEW intent.
 * The intent is started from the fragment's hostActivity, so the system picks the app that handles
 * the link.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.content.Intent;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.common.util.CWSRedirectHelper;

class FareTypesLinkClickListener implements View.OnClickListener {
    public final VirtualCardDetailInfo fragment;
    @Override
    public final void onClick(View view) {
        Intent fareType = new Intent(Intent.ACTION_VIEW, CWSRedirectHelper.getFareTypesUri());
        fragment.hostActivity.startActivity(fareType);
    }


    public FareTypesLinkClickListener(VirtualCardDetailInfo fragment) {
        this.fragment = fragment;

    }
}
