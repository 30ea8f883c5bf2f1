/*
 * Holds the NFC query screen's binding with one exposed view, the circular progress bar. It passes
 * 0 observed fields to the base binding, so nothing here reacts to data changes.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;

public abstract class ActivityQuerynfcBinding extends ViewDataBinding {

    public final CircularProgressBar progressBar;

    public ActivityQuerynfcBinding(DataBindingComponent bindingComponent, View root, CircularProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
    }
}
