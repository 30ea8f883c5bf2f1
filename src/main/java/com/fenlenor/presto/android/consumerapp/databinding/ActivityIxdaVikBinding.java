/*
 * Holds typed references to the views of one screen layout, so callers can reach them as fields
 * instead of looking each one up by id. The abstract class only stores the views handed to its
 * constructor. A concrete subclass finds those views in an inflated tree, passes them in, and
 * supplies the binding callbacks that ViewDataBinding requires. Every field is final, so the set
 * of views is fixed once the binding is built.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract because ViewDataBinding leaves executeBindings, setVariable and the change callbacks to
 * a subclass; this class adds only the view fields.
 */
public abstract class ActivityIxdaVikBinding extends ViewDataBinding {
    @NonNull
    public final TextView userNameTextView;
    @NonNull
    public final TextView userConcessionTextView;
    @NonNull
    public final RecyclerView payByRecyclerView;
    @NonNull
    public final TextView selectedAgencyTextView;
    @NonNull
    public final LinearLayout loadPassSelectTransitAgencyLayout;
    @NonNull
    public final TextView termsAndConditionsTextView;
    @NonNull
    public final ImageView smartPassLogoImageView;
    @NonNull
    public final TextView proceedTextView;
    @NonNull
    public final TextView noPassAvailableTextView;
    @NonNull
    public final TextView payByTitleTextView;
    @NonNull
    public final RecyclerView passesRecyclerView;
    @NonNull
    public final TextView transitPassesTitleTextView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button buyPassesButton;

    /**
     * Arguments are matched by position, so a subclass must pass views in exactly this order. Two
     * views of the same type swapped by mistake still compile, and each field then holds the other
     * view. The selectTransitAgencyTextView argument is stored in the selectedAgencyTextView
     * field.
     */
    public ActivityIxdaVikBinding(DataBindingComponent _bindingComponent, View _root, Button buyPassesButton,
                                     ImageView smartPassLogoImageView, LinearLayout loadPassSelectTransitAgencyLayout,
                                     NestedScrollView scrollView, @Nullable TextView transitPassesTitleTextView,
                                     RecyclerView passesRecyclerView, RecyclerView payByRecyclerView,
                                     @Nullable TextView selectTransitAgencyTextView, @Nullable TextView userNameTextView,
                                     @Nullable TextView userConcessionTextView, @Nullable TextView noPassAvailableTextView,
                                     @Nullable TextView proceedTextView, @Nullable TextView payByTitleTextView,
                                     @Nullable TextView termsAndConditionsTextView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so it sets up no
        // change listeners.
        super(_bindingComponent, _root, 0);
        // These assignments run only after the base constructor returns, so every field is still
        // null while ViewDataBinding's constructor runs.
        this.buyPassesButton = buyPassesButton;
        this.smartPassLogoImageView = smartPassLogoImageView;
        this.loadPassSelectTransitAgencyLayout = loadPassSelectTransitAgencyLayout;
        this.scrollView = scrollView;
        this.transitPassesTitleTextView = transitPassesTitleTextView;
        this.passesRecyclerView = passesRecyclerView;
        this.payByRecyclerView = payByRecyclerView;
        this.selectedAgencyTextView = selectTransitAgencyTextView;
        this.userNameTextView = userNameTextView;
        this.userConcessionTextView = userConcessionTextView;
        this.noPassAvailableTextView = noPassAvailableTextView;
        this.proceedTextView = proceedTextView;
        this.payByTitleTextView = payByTitleTextView;
        this.termsAndConditionsTextView = termsAndConditionsTextView;
    }

}
