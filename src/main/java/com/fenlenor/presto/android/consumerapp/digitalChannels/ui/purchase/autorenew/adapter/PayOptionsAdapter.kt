/*
 * Shows PayOptionDetails rows in a RecyclerView and tracks one selected row in selectedPosition.
 * Each bind compares that value with the row's position to set the row's selected flag. Clicks are
 * passed to ClickDispatcher with this adapter, the row position and 1.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.ClickDispatcher
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPayOptionsListItemBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.RenewType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActionHandler
import kotlin.properties.Delegates

class PayOptionsAdapter(
    val items: ArrayList<PayOptionDetails>,
    renewType: RenewType,
    val selectionCallback: AutoRenewActionHandler
) : RecyclerView.Adapter<PayOptionsViewHolder>() {

    /**
     * Starts at -1 (no row) for CREATE_SUBSCRIPTION. Otherwise it starts at the first item with
     * isNeedToSelect, or at 0 if no item has it: flags [false, true] give 1 and [false, false]
     * give 0. Values out of range or unchanged cause no redraw.
     */
    var selectedPosition: Int by Delegates.observable(if (renewType == RenewType.CREATE_SUBSCRIPTION) {-1} else{items.indexOfFirst { it.isNeedToSelect }.takeIf { it >= 0 } ?:0}) { _, oldPos, newPos ->
        if (newPos in items.indices && newPos != oldPos) {
            notifyItemChanged(oldPos)
            notifyItemChanged(newPos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayOptionsViewHolder =
        DataBindingUtil.inflate<LayoutPayOptionsListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_pay_options_list_item,
            parent,
            false
        ).run { PayOptionsViewHolder(this) }

    override fun onBindViewHolder(holder: PayOptionsViewHolder, position: Int) {
        val item = items[position]
        val isSelected = position == selectedPosition
        holder.binding.apply {
            setPayOption(item)
            setSelected(isSelected)
            // executePendingBindings applies the values now instead of on the next frame, so a
            // recycled row does not briefly show its previous item.
            executePendingBindings()
        }
        holder.itemView.setOnClickListener(ClickDispatcher(this, position, 1))
    }

    override fun getItemCount(): Int = items.size
}
