/*
 * Holds typed references to a CircularProgressBar and one text view of a screen; a concrete
 * subclass fills them through the constructor.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;

public abstract class ActivityLoadCardNow2Binding extends ViewDataBinding {
    @NonNull
    public final CircularProgressBar loadProgressBar;
    @NonNull
    public final TextView whereDoITapTextView;

    public ActivityLoadCardNow2Binding(DataBindingComponent _bindingComponent, View _root,
                                       CircularProgressBar loadProgressBar, TextView whereDoITapTextView) {
        // The 0 declares no observed local fields; both view fields are set only after this call
        // returns.
        super(_bindingComponent, _root, 0);
        this.loadProgressBar = loadProgressBar;
        this.whereDoITapTextView = whereDoITapTextView;
    }

}
