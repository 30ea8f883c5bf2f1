/*
 * Holds direct references to the saved-payment-method screen's views: a list, title and footer
 * text, an icon, three buttons, views for a blocked media transfer (a layout, a sign image, a
 * title and a message), a max-card message and a ComposeView. The 0 passed to the base binding
 * means there are no observed data fields. Nothing here updates the views on its own, so any
 * change to their content has to be made on the views themselves through these fields.
 */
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

public abstract class ActivitySavedPaymentMeanBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final RecyclerView recyclerView;

    public final TextView titleTextView;

    public final ImageView ivBlockedMediaTransferSign;

    public final ImageView ivSPMIcon;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final TextView tvBlockedMediaTransferSignMsg;

    public final TextView tvBlockedMediaTransferSignTitle;

    public final TextView tvMaxCardMsg;

    public final TextView footerTextView;

    public final ConstraintLayout blockedMediaTransferLyt;

    /**
     * A ComposeView hosts Jetpack Compose content inside this view-based layout.
     */
    public final ComposeView recaptchaTc;

    /**
     * Parameters come in a different order from the field declarations: blockedMediaTransferLyt and the three
     * buttons first, then the rest. Callers must follow this order, since swapping two TextViews,
     * Buttons or ImageViews would still compile.
     */
    public ActivitySavedPaymentMeanBinding(DataBindingComponent bindingComponent, View root,
                                           ConstraintLayout blockedMediaTransferLyt, Button primaryButton,
                                           Button secondaryButton, Button tertiaryButton,
                                           RecyclerView recyclerView, TextView titleTextView,
                                           ImageView ivBlockedMediaTransferSign, ImageView ivSPMIcon,
                                           ComposeView recaptchaTc, TextView tvBlockedMediaTransferSignMsg,
                                           TextView tvBlockedMediaTransferSignTitle, TextView tvMaxCardMsg,
                                           TextView footerTextView) {
        // Each field is final and is assigned exactly once here from the parameter of the same
        // name. The parameter order therefore matters to callers but not to these assignments.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.ivBlockedMediaTransferSign = ivBlockedMediaTransferSign;
        this.ivSPMIcon = ivSPMIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.tvBlockedMediaTransferSignMsg = tvBlockedMediaTransferSignMsg;
        this.tvBlockedMediaTransferSignTitle = tvBlockedMediaTransferSignTitle;
        this.tvMaxCardMsg = tvMaxCardMsg;
        this.footerTextView = footerTextView;
        this.blockedMediaTransferLyt = blockedMediaTransferLyt;
        this.recaptchaTc = recaptchaTc;
    }
}
