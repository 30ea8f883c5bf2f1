/*
 * Holds the single root ConstraintLayout of the transaction list's load-more row; this layout
 * declares no variables and no observed fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMtpTrxListLoadMoreItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public LayoutMtpTrxListLoadMoreItemBinding(DataBindingComponent component, View view, ConstraintLayout rootLayout) {
        // Zero local observable slots, since nothing in this row is observed.
        super(component, view, 0);
        this.rootLayout = rootLayout;
    }
}
