/*
 * Holds the data-binding object for one pay-option row so the adapter can set its variables on
 * bind.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter

import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.presto.android.consumerapp.databinding.LayoutPayOptionsListItemBinding

class PayOptionsViewHolder(
    val binding: LayoutPayOptionsListItemBinding
) : RecyclerView.ViewHolder(binding.root)
