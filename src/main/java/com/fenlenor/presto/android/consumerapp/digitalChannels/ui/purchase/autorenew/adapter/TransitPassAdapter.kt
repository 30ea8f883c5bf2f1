/*
 * Shows TransitPassDetails rows with one selected pass, and the selection behaviour depends on the
 * RenewType given at construction. Binding reads selectedPosition to flag the row and to pick its
 * background. Clicks go to ClickDispatcher with this adapter, the row position and 2.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.ClickDispatcher
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRenewProductListItemBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.RenewType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActionHandler
import kotlin.properties.Delegates

class TransitPassAdapter(
    val productList: List<TransitPassDetails>,
    val renewType: RenewType,
    val selectionCallback: AutoRenewActionHandler
) : RecyclerView.Adapter<TransitPassViewHolder>() {

    /**
     * For UPDATE_SUBSCRIPTION the first pass starts selected, and every later assignment only
     * calls selectionCallback(0) with no redraw. In other modes nothing starts selected (-1), and
     * any assignment within productList.indices redraws the old and new rows, even when both are
     * the same.
     */
    var selectedPosition: Int by Delegates.observable(if (renewType == RenewType.UPDATE_SUBSCRIPTION) {0}else{-1}) { _, oldPos, newPos ->
        if (renewType == RenewType.UPDATE_SUBSCRIPTION) {
            selectionCallback(0)
        }
        else{
            if (newPos in productList.indices) {
                notifyItemChanged(oldPos)
                notifyItemChanged(newPos)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransitPassViewHolder {
        return DataBindingUtil.inflate<LayoutRenewProductListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_renew_product_list_item, parent, false
        )
            .run { TransitPassViewHolder(this) }
    }

    override fun onBindViewHolder(holder: TransitPassViewHolder, position: Int) {
        // The bound item is changed in place, so a multi-agency pass keeps the group logo in its
        // transitLogo after this bind.
        val item = productList[position]
        val isSelected = position == selectedPosition

        // Passes valid on several agencies show the group logo
        if (item.isMultiTA) item.transitLogo = R.drawable.multi_ta_group

        holder.binding.run {
            setTransitPassDetails(item)
            val containerView = container
            setSelected(isSelected)
            // Both states set a background because a recycled view keeps whatever background its
            // last bound row gave it.
            if (isSelected) {
                containerView.setBackgroundResource(R.drawable.ic_selection_box)
            } else {
                containerView.setBackgroundColor(root.resources.getColor(R.color.colorWhite))
            }
            executePendingBindings()
        }
        holder.itemView.setOnClickListener(
            ClickDispatcher(
                this,
                position,
                2
            )
        )
    }

    override fun getItemCount(): Int {
        return productList.size
    }
}
