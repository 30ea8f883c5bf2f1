/*
 * Holds a single LinearLayout field for a binding subclass. The constructor forwards the component
 * and root to ViewDataBinding with a local field count of 0, so nothing is observed.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBlockedGoDefaultPrestoCardInfoBinding extends ViewDataBinding {

    public final LinearLayout cardInfoLayout;

    public LayoutBlockedGoDefaultPrestoCardInfoBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout cardInfoLayout) {
        super(_bindingComponent, _root, 0);
        this.cardInfoLayout = cardInfoLayout;
    }
}
