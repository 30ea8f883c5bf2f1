/*
 * Abstract binding base that passes its tag object, root view and observed-field count straight to
 * ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVcCardBinding extends ViewDataBinding {

    public ActivityVcCardBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }
}
