/*
 * Abstract binding base for a paused pass details layout. It holds ten TextViews and two
 * LinearLayouts and passes zero local fields to ViewDataBinding. Its data comes in through one
 * variable, an MdpPausedPassDetails stored in mPassDetails, and subclasses must supply
 * setPassDetails to store it and schedule a rebind.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.MdpPausedPassDetails;

public abstract class LayoutPausedMdpDetailsBinding extends ViewDataBinding {
    public final TextView accumulatedDiscountView;
    public final TextView endDateView;
    public final TextView pauseDateView;
    public final TextView passTypeView;
    public final TextView remainingAttemptsView;
    public final TextView renewalLastDateView;
    public final TextView startDateView;
    public final TextView transitAgencyView;
    public final TextView pauseDetailsView;

    public final TextView discountPlanView;

    public final LinearLayout pauseLayout;
    public final LinearLayout reinstatementLayout;
    /**
     * Written by the subclass setter and read on each executeBindings pass; it may be null.
     */
    public MdpPausedPassDetails mPassDetails;

    public LayoutPausedMdpDetailsBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout pauseLayout
        , LinearLayout reinstatementLayout
        , TextView accumulatedDiscountView
        , TextView pauseDateView
        , TextView pauseDetailsView
        , TextView remainingAttemptsView
        , TextView renewalLastDateView
        , TextView transitAgencyView
        , TextView endDateView
        , TextView startDateView
        , TextView passTypeView
        , TextView discountPlanView
    ) {
        // Zero local fields, so updates inside a passDetails object are not observed; only a new
        // setPassDetails call triggers a refresh.
        super(_bindingComponent, _root, 0);
        this.accumulatedDiscountView = accumulatedDiscountView;
        this.endDateView = endDateView;
        this.pauseDateView = pauseDateView;
        this.passTypeView = passTypeView;
        this.remainingAttemptsView = remainingAttemptsView;
        this.renewalLastDateView = renewalLastDateView;
        this.startDateView = startDateView;
        this.transitAgencyView = transitAgencyView;
        // The parameters are assigned by name, so their order in the signature does not need to
        // match the field order.
        this.pauseDetailsView=pauseDetailsView;
        this.discountPlanView=discountPlanView;

        this.pauseLayout = pauseLayout;
        this.reinstatementLayout = reinstatementLayout;
    }
    /**
     * The only way to feed data to this layout; the implementation also raises a dirty bit and
     * requests a rebind.
     */
    public abstract void setPassDetails(MdpPausedPassDetails passDetails);

}
