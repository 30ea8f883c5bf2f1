/*
 * Row click handler that stores the clicked row's position in the adapter's selectedPosition and
 * redraws all rows.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.adapter;

import android.view.View;

public final class DpanMediaItemClickListener implements View.OnClickListener {

    public final AnonymousVcGpayDpanMediaAdapter adapter;
    public final AnonymousVcGpayDpanMediaAdapter.MyViewHolder holder;

    public DpanMediaItemClickListener(AnonymousVcGpayDpanMediaAdapter adapter,AnonymousVcGpayDpanMediaAdapter.MyViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, not bind time; a holder with no binding yields NO_POSITION (-1).
        int position = this.holder.getBindingAdapterPosition();
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
    }

}
