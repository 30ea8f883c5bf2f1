/*
 * LinearLayoutManager fixed to horizontal orientation (0) without reversed layout; its protected
 * constructor limits creation to subclasses and classes in this package.
 */
package com.fenlenor.presto.android.consumerapp.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class AdapterLayoutManager extends LinearLayoutManager {
    protected AdapterLayoutManager(Context context) {
        super(context, 0, false);
    }
}
