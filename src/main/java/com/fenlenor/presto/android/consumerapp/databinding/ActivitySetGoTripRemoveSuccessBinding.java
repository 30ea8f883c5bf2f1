package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Removal success screen with no observed fields. Its views, including a ComposeView, are exposed
 * for callers to fill in directly.
 */
public abstract class ActivitySetGoTripRemoveSuccessBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final TextView descriptionText;
    public final Button doneButton;
    public final ImageView rightTickImage;
    public final TextView titleText;
    public final TextView warningText;
    public final ComposeView composeView;

    public ActivitySetGoTripRemoveSuccessBinding(DataBindingComponent _bindingComponent, View _root, ScrollView scrollView, TextView descriptionText,
            Button doneButton, ImageView rightTickImage, TextView titleText, TextView warningText,
            ComposeView composeView) {
        // Zero local fields: nothing is observed, so text and images must be set on the exposed
        // views by the caller.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.doneButton = doneButton;
        this.rightTickImage = rightTickImage;
        this.titleText = titleText;
        this.warningText = warningText;
        this.composeView = composeView;
    }

}
