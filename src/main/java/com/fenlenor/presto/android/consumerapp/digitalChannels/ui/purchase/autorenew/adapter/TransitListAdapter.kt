/*
 * Binds a fixed list of TransitAgencyDetails to RecyclerView rows inflated with data binding. The
 * list is never changed here, so the item count is its size. A tap on a row's itemLayout is handed
 * to ActionClickListener with 10, the shared onItemClick callback and that row's item.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MultiCallbackFunction
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.databinding.LayoutTransitAgencyListItemBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails
import com.belsavik.talrovo.sdk.ui.features.universalticket.main.ActionClickListener

class TransitListAdapter(
    private val items: List<TransitAgencyDetails>,
    private val onItemClick: MultiCallbackFunction,
) : RecyclerView.Adapter<TransitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransitViewHolder {
        return DataBindingUtil.inflate<LayoutTransitAgencyListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_transit_agency_list_item, parent, false
        )
            .run { TransitViewHolder(this) }
    }

    override fun onBindViewHolder(holder: TransitViewHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            setTransitAgencyDetails(item)
            // The listener gets the item itself, not its position, so the callback receives the
            // agency directly.
            itemLayout.setOnClickListener(ActionClickListener(10, onItemClick, item))
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
