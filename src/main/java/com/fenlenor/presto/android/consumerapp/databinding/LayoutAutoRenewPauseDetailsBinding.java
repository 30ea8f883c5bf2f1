/*
 * Declares the views of a pause-details panel: one LinearLayout container and nine TextViews. A
 * subclass fills them by position, and none is observed.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAutoRenewPauseDetailsBinding extends ViewDataBinding {

    public final LinearLayout mdpDetailsContainer;
    public final TextView tvAccumulatedDiscount;
    public final TextView tvPauseDate;
    public final TextView tvRetryRemaining;
    public final TextView tvReinstateDeadline;
    public final TextView tvServiceProvider;
    public final TextView tvEndBillingDate;
    public final TextView tvStartDate;
    public final TextView tvProductName;
    public final TextView tvViewDiscountPlan;
    

    public LayoutAutoRenewPauseDetailsBinding(final DataBindingComponent _bindingComponent, final View _root, final LinearLayout detailsLayout, final TextView planLabel, final TextView planValue, final TextView renewLabel, final TextView renewValue, final TextView pauseLabel, final TextView pauseValue, final TextView dateLabel, final TextView dateValue, final TextView statusText) {
        // The 0 is the observed local field count, so field changes never trigger a rebind of this
        // panel.
        super(_bindingComponent, _root, 0);
        // Position decides, not names. detailsLayout fills mdpDetailsContainer. Then planLabel,
        // planValue, renewLabel, renewValue, pauseLabel, pauseValue, dateLabel, dateValue and
        // statusText fill the nine TextView fields in declaration order, from
        // tvAccumulatedDiscount to tvViewDiscountPlan.
        this.mdpDetailsContainer = detailsLayout;
        this.tvAccumulatedDiscount = planLabel;
        this.tvPauseDate = planValue;
        this.tvRetryRemaining = renewLabel;
        this.tvReinstateDeadline = renewValue;
        this.tvServiceProvider = pauseLabel;
        this.tvEndBillingDate = pauseValue;
        this.tvStartDate = dateLabel;
        this.tvProductName = dateValue;
        this.tvViewDiscountPlan = statusText;
    }

}
