/*
 * Abstract binding base that exposes one LinearLayout, cardInfoLayout, and passes zero local
 * fields to ViewDataBinding, so no LiveData or observable field is tracked for it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNotActivePhysicalPrestoCardInfoBinding extends ViewDataBinding {
    public final LinearLayout cardInfoLayout;

    public LayoutNotActivePhysicalPrestoCardInfoBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout cardInfoLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.cardInfoLayout = cardInfoLayout;
    }

}
