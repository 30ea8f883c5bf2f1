/*
 * Abstract binding base that holds an activate Button and the LinearLayout it sits in, and passes
 * zero local fields, so nothing is observed and no variables are declared.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNotActivePrestoCardInfoBinding extends ViewDataBinding {
    public final Button btnActivateNow;
    public final LinearLayout notActiveLayout;

    public LayoutNotActivePrestoCardInfoBinding(DataBindingComponent _bindingComponent, View _root
        , Button btnActivateNow
        , LinearLayout notActiveLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.btnActivateNow = btnActivateNow;
        this.notActiveLayout = notActiveLayout;
    }

}
