/*
 * Declares the typed handle for the MTP card fragment layout: a constraint layout, a collapsing
 * toolbar, a recycler view, four bindings for included layouts and a view model slot. The
 * generated subclass fills the final fields through the constructor and must implement
 * setViewModel, which the abstract type provides for supplying the model.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardViewModel;

public abstract class FragmentMtpCardBinding extends ViewDataBinding {

    /**
     * Not final, unlike the view fields, because it is assigned after construction through
     * setViewModel.
     */
    public MTPCardViewModel viewModel;
    public final ConstraintLayout constraintLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LayoutMtpHomeErrorBinding homeErrorBinding;
    public final LayoutMtpInteracUnpaidDetailsBinding interacUnpaidDetailsBinding;
    public final LayoutMtpNoTrxHistoryBinding noTrxHistoryBinding;
    public final LayoutMtpUnpaidDetailsBinding unpaidDetailsBinding;
    public final RecyclerView recyclerView;

    public FragmentMtpCardBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            ConstraintLayout constraintLayout,
            CollapsingToolbarLayout collapsingToolbar,
            LayoutMtpHomeErrorBinding homeErrorBinding,
            LayoutMtpInteracUnpaidDetailsBinding interacUnpaidDetailsBinding,
            LayoutMtpNoTrxHistoryBinding noTrxHistoryBinding,
            LayoutMtpUnpaidDetailsBinding unpaidDetailsBinding,
            RecyclerView recyclerView) {
        // The 17 is the number of local observable fields the subclass can track, so the
        // superclass reserves that many listener slots.
        super(_bindingComponent, _root, 17);
        this.constraintLayout = constraintLayout;
        this.collapsingToolbar = collapsingToolbar;
        // Included layouts arrive as their own binding objects, so their inner views are reached
        // through these fields, not as direct members.
        this.homeErrorBinding = homeErrorBinding;
        this.interacUnpaidDetailsBinding = interacUnpaidDetailsBinding;
        this.noTrxHistoryBinding = noTrxHistoryBinding;
        this.unpaidDetailsBinding = unpaidDetailsBinding;
        this.recyclerView = recyclerView;
    }
    /**
     * The only setter declared here; the subclass decides how the model is stored and what
     * rebinding follows.
     */
    public abstract void setViewModel(MTPCardViewModel viewModel);

}
