package com.fenlenor.presto.android.consumerapp.mtp.adapter

import android.view.View
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Left abstract, so subclasses must implement the Paging create and bind methods for load-state
 * rows.
 */
abstract class LoaderStateAdapter : LoadStateAdapter<LoaderStateAdapter.LoaderViewHolder>() {

    // The holder wraps the load-state row's item view.
    class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
