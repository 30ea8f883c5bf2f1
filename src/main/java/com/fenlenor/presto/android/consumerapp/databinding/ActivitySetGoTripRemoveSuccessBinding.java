/*
 * Declares the remove-success layout's binding: a scroll container, title, description and warning
 * texts, a success image, a done button and a Compose host view, all exposed as public final
 * fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetGoTripRemoveSuccessBinding extends ViewDataBinding {
    public final ScrollView removeContainer;
    public final TextView tvDescription;
    public final Button doneButton;
    public final ImageView ivSuccess;
    public final TextView tvTitle;
    public final TextView tvWarning;
    public final ComposeView feedbackView;

    /**
     * Parameter names differ from field names, so match them by position: scrollView becomes
     * removeContainer, rightTickImage becomes ivSuccess and composeView becomes feedbackView.
     */
    public ActivitySetGoTripRemoveSuccessBinding(DataBindingComponent _bindingComponent, View _root, ScrollView scrollView, TextView descriptionText,
            Button doneButton, ImageView rightTickImage, TextView titleText, TextView warningText,
            ComposeView composeView) {
        super(_bindingComponent, _root, 0);
        this.removeContainer = scrollView;
        this.tvDescription = descriptionText;
        this.doneButton = doneButton;
        this.ivSuccess = rightTickImage;
        this.tvTitle = titleText;
        this.tvWarning = warningText;
        this.feedbackView = composeView;
    }

}
