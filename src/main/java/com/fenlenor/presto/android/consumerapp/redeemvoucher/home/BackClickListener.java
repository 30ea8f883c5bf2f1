/*
 * Passes a click on its view to the activity's onBackPressed, so the on-screen control acts as
 * back.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final RedeemVoucherActivity activity;

    public BackClickListener(RedeemVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
