/*
 * Abstract binding base for an info screen laid out around an MTPCardViewModel. It keeps final
 * references to the views the generated subclass pulls out of the inflated layout, including
 * constraint Groups, two RecyclerViews and two included-layout bindings, plus the view-model field
 * that the subclass's setViewModel fills. Callers reach views through these fields instead of
 * looking them up by id.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.MTPCardViewModel;

/**
 * Callers work through this type, while an implementing subclass supplies setViewModel and the
 * actual binding work.
 */
public abstract class FragmentMtpInfoBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel is called; subclass code reads it while binding.
     */
    public MTPCardViewModel mViewModel;

    /**
     * The implementing subclass passes the mapped views in exactly this parameter order, so adding
     * or moving a view means changing both this signature and the subclass's casts.
     */
    public FragmentMtpInfoBinding(DataBindingComponent _bindingComponent, View _root
        , Button actionButton, Group contentGroup, ConstraintLayout rootLayout, ImageView iconImage, Group errorGroup, EditText inputField, LinearLayout containerLayout, Group headerGroup, ImageView logoImage, View divider, LayoutFairTypeDetailsBinding fairTypeDetails, LayoutFairTypeUpdateDetailsBinding fairTypeUpdateDetails, LinearLayout infoContainer, Group detailsGroup, ConstraintLayout contentLayout, ImageView statusIcon, TextView titleText, Group summaryGroup, RecyclerView recyclerView, RecyclerView historyRecyclerView, TextView fareText, TextView balanceText, TextView dateText, TextView amountText, TextView typeText, TextView statusText, TextView priceText, TextView expiryText, TextView cardNumberText, TextView nameText, TextView codeText, TextView noteText, Button confirmButton) {
        // The third argument is the number of local observable slots, so registration ids used by
        // the subclass must stay within 0 to 4.
        super(_bindingComponent, _root, 5);
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.errorGroup = errorGroup;
        this.inputField = inputField;
        this.containerLayout = containerLayout;
        this.headerGroup = headerGroup;
        this.logoImage = logoImage;
        this.divider = divider;
        this.fairTypeDetails = fairTypeDetails;
        this.fairTypeUpdateDetails = fairTypeUpdateDetails;
        this.infoContainer = infoContainer;
        this.detailsGroup = detailsGroup;
        this.contentLayout = contentLayout;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.summaryGroup = summaryGroup;
        this.recyclerView = recyclerView;
        this.historyRecyclerView = historyRecyclerView;
        this.fareText = fareText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.expiryText = expiryText;
        this.cardNumberText = cardNumberText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.noteText = noteText;
        this.confirmButton = confirmButton;
    }

    /**
     * Implementations store the view model and schedule a rebind instead of updating views at
     * once.
     */
    public abstract void setViewModel(MTPCardViewModel viewModel);

    // views
    public final Button actionButton;
    /**
     * Group is a ConstraintLayout helper: setting its visibility changes every view it references,
     * so a whole section is shown or hidden through one field.
     */
    public final Group contentGroup;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final Group errorGroup;
    public final EditText inputField;
    public final LinearLayout containerLayout;
    public final Group headerGroup;
    public final ImageView logoImage;
    public final View divider;
    /**
     * Both fields are child bindings of included layouts rather than views; their views are
     * reached through getRoot() or the child binding's own fields.
     */
    public final LayoutFairTypeDetailsBinding fairTypeDetails;
    public final LayoutFairTypeUpdateDetailsBinding fairTypeUpdateDetails;
    public final LinearLayout infoContainer;
    public final Group detailsGroup;
    public final ConstraintLayout contentLayout;
    public final ImageView statusIcon;
    public final TextView titleText;
    public final Group summaryGroup;
    public final RecyclerView recyclerView;
    public final RecyclerView historyRecyclerView;
    public final TextView fareText;
    public final TextView balanceText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView typeText;
    public final TextView statusText;
    public final TextView priceText;
    public final TextView expiryText;
    public final TextView cardNumberText;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView noteText;
    public final Button confirmButton;
}
