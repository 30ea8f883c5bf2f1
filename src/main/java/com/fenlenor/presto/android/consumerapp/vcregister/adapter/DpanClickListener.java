/*
 * Row click handler that stores the clicked row's position as the adapter's selection and rebinds
 * every row to move the tick.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.adapter;

import android.view.View;

public final class DpanClickListener implements View.OnClickListener {
    public final VcDpanMediaAdapter adapter;
    public final VcDpanMediaAdapter.MyViewHolder holder;

    public DpanClickListener(VcDpanMediaAdapter adapter, VcDpanMediaAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // Read at click time, so it stays right after rows shift. An unbound holder yields
        // NO_POSITION (-1), the adapter's "none selected" value.
        adapter.selectedPosition = holder.getBindingAdapterPosition();
        this.adapter.notifyDataSetChanged();
    }
}
