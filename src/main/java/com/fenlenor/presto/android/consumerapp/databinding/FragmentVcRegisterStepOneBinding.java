/*
 * Declares the view fields for a layout with one included layout, which is tracked as the single
 * observed field. The generated subclass fills these fields from the view slots it maps.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVcRegisterStepOneBinding extends ViewDataBinding {

    public FragmentVcRegisterStepOneBinding(DataBindingComponent bindingComponent, View root
        , Button btnNext, ConstraintLayout clRoot, TextView gpayprogressTitle, LayoutRegisterStepOneErrorBinding include, RecyclerView rvDPAN, TextView tvMessage, TextView tvTitle, TextView tvErrorMessage) {
        // The third argument is the number of local observed fields. Its one slot (local id 0) is
        // the included binding, which the subclass handles in onFieldChange.
        super(bindingComponent, root, 1);
        this.btnNext = btnNext;
        this.clRoot = clRoot;
        this.gpayprogressTitle = gpayprogressTitle;
        this.include = include;
        this.rvDPAN = rvDPAN;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.tvErrorMessage = tvErrorMessage;
    }

    public final Button btnNext;

    public final ConstraintLayout clRoot;

    public final TextView gpayprogressTitle;

    /**
     * Binding of the included error layout, not a plain view. The subclass forwards invalidation
     * and pending-binding checks to it.
     */
    public final LayoutRegisterStepOneErrorBinding include;

    public final RecyclerView rvDPAN;

    public final TextView tvErrorMessage;

    public final TextView tvMessage;

    public final TextView tvTitle;
}
