package com.fenlenor.presto.android.consumerapp.virtualCard.adapter;

import android.view.accessibility.AccessibilityEvent;

class SelectedRowFocusRunnable implements Runnable {

    public final LoadPassAdapterForVC.MyViewHolder myViewHolder;

    public SelectedRowFocusRunnable(LoadPassAdapterForVC.MyViewHolder myViewHolder) {
        this.myViewHolder = myViewHolder;
    }

    /**
     * Runs on the main thread. It acts on the row this holder shows at that moment, which may have
     * been rebound.
     */
    @Override
    public void run() {
        this.myViewHolder.layout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        this.myViewHolder.layout.requestFocus();
    }
}
