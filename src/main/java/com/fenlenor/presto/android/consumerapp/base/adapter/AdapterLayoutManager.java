package com.fenlenor.presto.android.consumerapp.base.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

public class AdapterLayoutManager extends LinearLayoutManager {
    /**
     * Orientation 0 is LinearLayoutManager.HORIZONTAL, so items scroll sideways.
     */
    protected AdapterLayoutManager() {
        super(0);
    }
}
