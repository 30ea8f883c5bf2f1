/*
 * Passes the position from a bottom-reached event straight to the wrapped ReloadData's onReload,
 * so reaching the end of a list triggers a reload.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import com.fenlenor.presto.android.consumerapp.carddetails.ui.OnBottomReachedListener;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.ReloadData;

/**
 * Forwards bottom-of-list events to a reload callback
 */

class ReloadOnBottomListener implements OnBottomReachedListener {
    public final ReloadData reloadData;

    @Override
    public void onBottomReached(int position) {
        reloadData.onReload(position);
    }

    public ReloadOnBottomListener(ReloadData reloadData) {
        this.reloadData = reloadData;
    }
}
