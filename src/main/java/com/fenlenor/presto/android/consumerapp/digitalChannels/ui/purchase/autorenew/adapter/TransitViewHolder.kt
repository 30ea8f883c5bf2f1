/*
 * Holds the binding for one transit agency row; VIEW_TYPE is 0, RecyclerView's default view type.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter

import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.databinding.LayoutTransitAgencyListItemBinding

class TransitViewHolder(
    val binding: LayoutTransitAgencyListItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
