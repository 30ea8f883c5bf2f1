/*
 * Declares the typed view handles for a screen that lists transit passes, pay-by options, totals
 * and terms, as an abstract data-binding base. Its one constructor receives every view already
 * located, stores each view in its field and reports zero observed fields to ViewDataBinding. A
 * subclass does the view lookup and the bind-state tracking.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * All fields are public and final and are set once in the constructor, so the view handles cannot
 * be swapped after construction.
 */
public abstract class ActivityVcIxdaVikBinding extends ViewDataBinding {
    public final Button buyPassesButton;
    public final LinearLayout transitAgencyLayout;
    /**
     * Typed as a plain View, so callers can change visibility or layout directly but must cast for
     * anything widget-specific.
     */
    public final View emptyView;
    public final ImageView logoImage;
    public final CardView paymentCard;
    public final RecyclerView payByRecycler;
    public final RecyclerView passesRecycler;
    public final TextView amountText;
    public final TextView noPassText;
    public final TextView updatedAmountText;
    public final TextView totalText;
    public final LinearLayout totalLayout;
    public final TextView totalTitle;
    public final TextView termsLinkText;
    public final TextView termsText;
    /**
     * The subclass passes slot 0 of its binding array here, which is the root of the layout.
     */
    public final NestedScrollView scrollView;
    public final RelativeLayout headerLayout;
    public final TextView dividerText;
    public final TextView reviewTitle;
    public final TextView titleText;
    public final TextView proceedText;
    public final LinearLayout payByLayout;
    public final LinearLayout passesLayout;
    public final CardView reviewCard;
    public final LinearLayout confirmationLayout;
    public final TextView orderHeadingText;
    public final LinearLayout fundAddedLayout;
    public final LinearLayout newBalanceLayout;
    public final TextView newBalanceText;
    public final TextView fundsAddedText;
    public final LinearLayout termsLayout;

    /**
     * The parameter order here, not the field declaration order, is what subclasses follow when
     * they pass views by position. Many neighbouring parameters share a type, such as the runs of
     * TextView and LinearLayout. Swapping two of them still compiles and silently stores views in
     * the wrong fields.
     */
    public ActivityVcIxdaVikBinding(DataBindingComponent component, View root,
                                          Button buyPassesButton,
                                          LinearLayout transitAgencyLayout,
                                          View emptyView,
                                          TextView titleText,
                                          ImageView logoImage ,
                                          LinearLayout passesLayout,
                                          LinearLayout payByLayout,
                                          RelativeLayout headerLayout,
                                          LinearLayout fundAddedLayout,
                                          LinearLayout newBalanceLayout,
                                          LinearLayout confirmationLayout,
                                          LinearLayout termsLayout,
                                          LinearLayout totalLayout,
                                          TextView reviewTitle,
                                          NestedScrollView scrollView,
                                          TextView totalTitle,
                                          CardView reviewCard,
                                          RecyclerView passesRecycler,
                                          RecyclerView payByRecycler,
                                          CardView paymentCard,
                                          TextView fundsAddedText,
                                          TextView newBalanceText,
                                          TextView amountText,
                                          TextView dividerText,
                                          TextView orderHeadingText,
                                          TextView totalText,
                                          TextView termsText,
                                          TextView proceedText,
                                          TextView termsLinkText,
                                          TextView updatedAmountText,
                                          TextView noPassText) {
        // Passing 0 as the local field count means the base class tracks no observable fields for
        // this layout.
        super(component, root, 0);

        // Each assignment copies the parameter of the same name. The order differs from the
        // declarations, which does not matter here because the constructor reads none of the
        // fields.
        this.buyPassesButton = buyPassesButton;
        this.transitAgencyLayout = transitAgencyLayout;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.logoImage = logoImage ;
        this.passesLayout = passesLayout;
        this.payByLayout = payByLayout;
        this.headerLayout = headerLayout ;
        this.fundAddedLayout = fundAddedLayout ;
        this.newBalanceLayout = newBalanceLayout ;
        this.confirmationLayout = confirmationLayout;
        this.termsLayout = termsLayout ;
        this.totalLayout = totalLayout ;
        this.reviewTitle = reviewTitle ;
        this.scrollView = scrollView ;
        this.totalTitle = totalTitle ;
        this.reviewCard = reviewCard ;
        this.passesRecycler = passesRecycler ;
        this.payByRecycler = payByRecycler ;
        this.paymentCard = paymentCard ;
        this.fundsAddedText = fundsAddedText ;
        this.newBalanceText = newBalanceText ;
        this.amountText = amountText ;
        this.dividerText = dividerText ;
        this.orderHeadingText = orderHeadingText ;
        this.totalText = totalText ;
        this.termsText = termsText ;
        this.proceedText = proceedText ;
        this.termsLinkText = termsLinkText ;
        this.updatedAmountText = updatedAmountText ;
        this.noPassText = noPassText ;
    }
}
