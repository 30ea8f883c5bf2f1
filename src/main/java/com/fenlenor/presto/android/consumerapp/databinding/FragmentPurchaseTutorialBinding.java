/*
 * Base binding for the purchase tutorial layout; it exposes no views and forwards the local field
 * count to ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPurchaseTutorialBinding extends ViewDataBinding {

    public FragmentPurchaseTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
