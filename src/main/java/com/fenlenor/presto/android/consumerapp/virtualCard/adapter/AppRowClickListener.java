/*
 * Passes a tapped app row's current app to the dialog through AppAdapter.OnItemClickListener,
 * reading holder.app at click time so a recycled row reports the app it shows now.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.adapter;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.AppChooserDialog;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.EligibileApps;

class AppRowClickListener implements View.OnClickListener {
    public final AppAdapter.ViewHolder holder;
    public final AppAdapter.OnItemClickListener clickListener;

    public AppRowClickListener(AppAdapter.ViewHolder holder, AppChooserDialog clickListener) {
        this.holder = holder;
        this.clickListener = clickListener;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EligibileApps app = this.holder.app;
        this.clickListener.onItemClick(app);
    }
}
