/*
 * Declares the hold-card screen's binding with three public view references: the root scroll view,
 * the where-to-tap text and a custom circular progress bar. Passing 0 to super means the layout
 * observes no local fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;

public abstract class ActivitySetGoTripHoldCardBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final TextView whereDoITapText;
    public final CircularProgressBar progressBar;

    public ActivitySetGoTripHoldCardBinding(DataBindingComponent _bindingComponent, View _root, ScrollView scrollView, TextView whereDoITapText,
            CircularProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.whereDoITapText = whereDoITapText;
        this.progressBar = progressBar;
    }

}
