/*
 * Stores the views of a layout with two ConstraintLayouts, an icon, three text views and two plain
 * views as public final fields, set once through the constructor. Nothing here reads or writes
 * view content.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFairTypeUpdateDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout clFairTypeUpdateOptions;
    public final ImageView fairIcon;
    public final ConstraintLayout rlFairUpdateOptions;
    public final TextView tvFairUpdateMessage;
    public final TextView tvFairUpdateType;
    public final TextView tvPeriodPassDate;
    public final View view1;
    public final View view2;
    /**
     * Parameters arrive in the same order as the fields, and each is assigned straight to the
     * field of the same name.
     */
    public LayoutFairTypeUpdateDetailsBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout clFairTypeUpdateOptions
        , ImageView fairIcon
        , ConstraintLayout rlFairUpdateOptions
        , TextView tvFairUpdateMessage
        , TextView tvFairUpdateType
        , TextView tvPeriodPassDate
        , View view1
        , View view2
    ) {
        // Zero observable fields, so this binding tracks no data changes.
        super(_bindingComponent, _root, 0);
        this.clFairTypeUpdateOptions = clFairTypeUpdateOptions;
        this.fairIcon = fairIcon;
        this.rlFairUpdateOptions = rlFairUpdateOptions;
        this.tvFairUpdateMessage = tvFairUpdateMessage;
        this.tvFairUpdateType = tvFairUpdateType;
        this.tvPeriodPassDate = tvPeriodPassDate;
        this.view1 = view1;
        this.view2 = view2;
    }
}
