/*
 * Holds the data-binding object for one renewable pass row so TransitPassAdapter can bind and
 * style it.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter

import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRenewProductListItemBinding

class TransitPassViewHolder(
    val binding: LayoutRenewProductListItemBinding
) : RecyclerView.ViewHolder(binding.root)
