/*
 * Declares the home error layout's views, a refresh button, a description and a title, as final
 * fields, together with the bindable ErrorLytDetails; the implementation supplies setDetails and
 * writes the views from that object.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.ErrorLytDetails;

abstract public class LayoutMtpHomeErrorBinding extends ViewDataBinding {
    /**
     * Written by setDetails in the implementation and read each time the views are bound.
     */
    @Bindable
    public ErrorLytDetails mDetails;
    @NonNull
    public final Button refreshButton;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView titleView;
    public LayoutMtpHomeErrorBinding(DataBindingComponent _bindingComponent, View _root
        , Button refreshButton, TextView descriptionView, TextView titleView) {
        // The 1 reserves one observable field slot, the one setDetails registers the details
        // object in.
        super(_bindingComponent, _root, 1);
        this.refreshButton = refreshButton;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
    public abstract void setDetails(@Nullable ErrorLytDetails details);
}
