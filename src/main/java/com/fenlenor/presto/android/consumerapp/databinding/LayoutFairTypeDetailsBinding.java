/*
 * Holds the layout's root ConstraintLayout, an icon and three text views as public final fields,
 * which the subclass constructor fills from its mapped views. Nothing here binds data to them.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFairTypeDetailsBinding extends ViewDataBinding {
    /**
     * Root of the layout, slot 0 in the subclass's bindings array.
     */
    public final ConstraintLayout clFairTypeOptions;
    public final ImageView ivFareTypeIcon;
    public final TextView tvFareType;
    public final TextView tvFareTypeTitle;
    public final TextView tvPeriodPassDate;
    public LayoutFairTypeDetailsBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout clFairTypeOptions
        , ImageView ivFareTypeIcon
        , TextView tvFareType
        , TextView tvFareTypeTitle
        , TextView tvPeriodPassDate
    ) {
        // No observable fields are registered, so no data change is tracked.
        super(_bindingComponent, _root, 0);
        this.clFairTypeOptions = clFairTypeOptions;
        this.ivFareTypeIcon = ivFareTypeIcon;
        this.tvFareType = tvFareType;
        this.tvFareTypeTitle = tvFareTypeTitle;
        this.tvPeriodPassDate = tvPeriodPassDate;
    }
}
