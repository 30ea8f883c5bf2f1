/*
 * Exposes a single CircularProgressBar from a card-unlock screen and observes no data, passing
 * zero local fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;

public abstract class ActivityUnlockCardBinding extends ViewDataBinding {

    public ActivityUnlockCardBinding(DataBindingComponent _bindingComponent, View _root, CircularProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.progressBar=progressBar;
    }
    public final CircularProgressBar progressBar;
}
