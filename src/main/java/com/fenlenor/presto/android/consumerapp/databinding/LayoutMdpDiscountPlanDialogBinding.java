/*
 * Holds final references to four views of a layout and passes the root and the binding component
 * up to ViewDataBinding with no observable fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutMdpDiscountPlanDialogBinding extends ViewDataBinding {
    public final ImageView planImage;
    public final LinearLayout planLayout;
    public final RecyclerView planList;
    public final TextView planTitle;
    public LayoutMdpDiscountPlanDialogBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView planImage, LinearLayout planLayout, RecyclerView planList, TextView planTitle) {
        // 0 local fields means no observable object is tracked. Each argument is then stored in
        // the field of the same name.
        super(_bindingComponent, _root, 0);
        this.planImage = planImage;
        this.planLayout = planLayout;
        this.planList = planList;
        this.planTitle = planTitle;
    }
}
