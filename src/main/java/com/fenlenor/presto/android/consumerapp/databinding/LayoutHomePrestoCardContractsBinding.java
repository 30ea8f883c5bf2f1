/*
 * Holds 23 public final references to the views of a layout and hands the data-binding base the
 * root view and the binding component. A subclass resolves each view and passes it in through the
 * single constructor, which copies every argument into the field of the same name. Passing 0 local
 * fields to ViewDataBinding means no observable object is tracked by this binding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutHomePrestoCardContractsBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so each stays bound to the view given
     * at construction for the binding's lifetime.
     */
    public final TextView amountLoadTitleText;
    public final TextView autoLoadAmountText;
    public final ConstraintLayout autoLoadDataLayout;
    public final View autoLoadTitleDivider;
    public final LinearLayout autoLoadTitleLayout;
    public final TextView autoLoadTitleText;
    public final CardView autoRenewCard;
    public final ConstraintLayout autoRenewContainer;
    public final View autoRenewTitleDivider;
    public final LinearLayout autoRenewTitleLayout;
    public final TextView autoRenewTitleText;
    public final TextView balanceDropsAmountText;
    public final TextView balanceDropsText;
    public final Button manageAutoLoadButton;
    public final TextView noAutoLoadMessage;
    public final ImageView noAutoLoadIcon;
    public final LinearLayout noAutoLoadLayout;
    public final TextView noAutoRenewMessage;
    public final ImageView noAutoRenewIcon;
    public final LinearLayout noAutoRenewLayout;
    /**
     * This class stores the RecyclerView reference without setting an adapter or a layout manager.
     */
    public final RecyclerView autoRenewRecycler;
    public final Button setupAutoLoadButton;
    public final Button setupAutoRenewButton;
    /**
     * The parameter order differs from the field declaration order. Each argument is assigned by
     * name, so callers have to follow this parameter list, not the field list.
     */
    public LayoutHomePrestoCardContractsBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayout autoLoadTitleLayout, Button setupAutoLoadButton, Button manageAutoLoadButton,
        Button setupAutoRenewButton, ImageView noAutoLoadIcon, ImageView noAutoRenewIcon,
        LinearLayout autoRenewTitleLayout, ConstraintLayout autoRenewContainer,
        LinearLayout noAutoLoadLayout, ConstraintLayout autoLoadDataLayout,
        LinearLayout noAutoRenewLayout, CardView autoRenewCard, RecyclerView autoRenewRecycler,
        TextView noAutoLoadMessage, TextView autoLoadTitleText, TextView autoRenewTitleText,
        TextView autoLoadAmountText, TextView balanceDropsText, TextView noAutoRenewMessage,
        TextView amountLoadTitleText, View autoLoadTitleDivider, View autoRenewTitleDivider,
        TextView balanceDropsAmountText) {
        // 0 local fields means no observable slot is reserved for this binding.
        super(_bindingComponent, _root, 0);
        // The assignments run in field order and pair each argument with its same-named field,
        // whatever its place in the parameter list.
        this.amountLoadTitleText = amountLoadTitleText;
        this.autoLoadAmountText = autoLoadAmountText;
        this.autoLoadDataLayout = autoLoadDataLayout;
        this.autoLoadTitleDivider = autoLoadTitleDivider;
        this.autoLoadTitleLayout = autoLoadTitleLayout;
        this.autoLoadTitleText = autoLoadTitleText;
        this.autoRenewCard = autoRenewCard;
        this.autoRenewContainer = autoRenewContainer;
        this.autoRenewTitleDivider = autoRenewTitleDivider;
        this.autoRenewTitleLayout = autoRenewTitleLayout;
        this.autoRenewTitleText = autoRenewTitleText;
        this.balanceDropsAmountText = balanceDropsAmountText;
        this.balanceDropsText = balanceDropsText;
        this.manageAutoLoadButton = manageAutoLoadButton;
        this.noAutoLoadMessage = noAutoLoadMessage;
        this.noAutoLoadIcon = noAutoLoadIcon;
        this.noAutoLoadLayout = noAutoLoadLayout;
        this.noAutoRenewMessage = noAutoRenewMessage;
        this.noAutoRenewIcon = noAutoRenewIcon;
        this.noAutoRenewLayout = noAutoRenewLayout;
        this.autoRenewRecycler = autoRenewRecycler;
        this.setupAutoLoadButton = setupAutoLoadButton;
        this.setupAutoRenewButton = setupAutoRenewButton;
    }
}
