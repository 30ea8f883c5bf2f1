package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding exposing thirteen views, including a ComposeView; 0 local observable fields are
 * declared.
 */
public abstract class ActivitySavedPaymentMeanBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final RecyclerView recyclerView;

    public final TextView titleTextView;

    public final ImageView iconImageView;

    public final ImageView secondaryIconImageView;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final TextView labelTextView;

    public final TextView subtitleTextView;

    public final TextView amountTextView;

    public final TextView footerTextView;

    public final ConstraintLayout rootLayout;

    public final ComposeView composeView;

    /**
     * Parameters come in a different order from the field declarations: rootLayout and the three
     * buttons first, then the rest. Callers must follow this order, since swapping two TextViews,
     * Buttons or ImageViews would still compile.
     */
    public ActivitySavedPaymentMeanBinding(DataBindingComponent bindingComponent, View root,
                                           ConstraintLayout rootLayout, Button primaryButton,
                                           Button secondaryButton, Button tertiaryButton,
                                           RecyclerView recyclerView, TextView titleTextView,
                                           ImageView iconImageView, ImageView secondaryIconImageView,
                                           ComposeView composeView, TextView labelTextView,
                                           TextView subtitleTextView, TextView amountTextView,
                                           TextView footerTextView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.iconImageView = iconImageView;
        this.secondaryIconImageView = secondaryIconImageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.labelTextView = labelTextView;
        this.subtitleTextView = subtitleTextView;
        this.amountTextView = amountTextView;
        this.footerTextView = footerTextView;
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }
}
