package com.fenlenor.presto.android.consumerapp.mtp.adapter

import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Left abstract, so subclasses must implement the Paging create and bind methods for load-state
 * rows.
 */
abstract class LoaderStateAdapter : LoadStateAdapter<LoaderStateAdapter.LoaderViewHolder>() {

    // The holder is created without an item view.
    class LoaderViewHolder
    protected constructor() : RecyclerView.ViewHolder(null!!)
}
