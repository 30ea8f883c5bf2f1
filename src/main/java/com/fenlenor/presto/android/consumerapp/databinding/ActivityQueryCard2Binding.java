/*
 * Holds final references to the views of one layout and to two included-layout bindings, all
 * handed in by a subclass constructor. The fields are public and set only once, so callers read
 * views straight from them. The superclass is given two observable slots.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQueryCard2Binding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView nickNameCardView;
    public final android.widget.TextView nickNameTextView;
    public final android.widget.TextView nickNameTitleView;
    public final androidx.cardview.widget.CardView numberCardView;
    public final android.widget.TextView numberTextView;
    public final android.widget.TextView numberView;
    public final android.widget.TextView statusTextView;
    public final android.widget.TextView statusView;
    public final android.widget.LinearLayout transferWindowLayout;
    public final android.widget.Button doneButton;
    public final android.widget.TextView fareTypeTitle;
    /**
     * These two fields are child bindings, not views; nothing in this class links or refreshes
     * them, so that is left to a subclass.
     */
    public final LayoutFairTypeDetailsBinding fairTypeDetails;
    public final LayoutFairTypeUpdateDetailsBinding fairTypeUpdateDetails;
    public final android.widget.LinearLayout queryLayout;
    public final android.widget.TextView noRecentTransactionsText;
    public final android.widget.TextView noTransitPassesText;
    public final android.widget.TextView noteTextView;
    public final androidx.cardview.widget.CardView recentTransactionsCardView;
    public final android.widget.TextView recentTransactionsTextView;
    public final androidx.recyclerview.widget.RecyclerView transitPassesRecycler;
    public final androidx.recyclerview.widget.RecyclerView recentTransactionsRecycler;
    public final android.widget.ScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView fareTypeRecycler;
    public final android.widget.TextView currentBalanceTextView;
    public final android.widget.TextView transitPassTextView;
    public final android.widget.TextView sourceTripTextView;
    public final android.widget.RelativeLayout unlockLayout;
    public final android.widget.Button viewPrestoAccountButton;
    /**
     * All 28 arguments are matched by position, and many share the TextView type. Swapping two of
     * them in a subclass call compiles yet points fields such as numberTextView and numberView at
     * each other's views.
     */
    public ActivityQueryCard2Binding(DataBindingComponent _bindingComponent, View _root
        , androidx.cardview.widget.CardView nickNameCardView
        , android.widget.TextView nickNameTextView
        , android.widget.TextView nickNameTitleView
        , androidx.cardview.widget.CardView numberCardView
        , android.widget.TextView numberTextView
        , android.widget.TextView numberView
        , android.widget.TextView statusTextView
        , android.widget.TextView statusView
        , android.widget.LinearLayout transferWindowLayout
        , android.widget.Button doneButton
        , android.widget.TextView fareTypeTitle
        , LayoutFairTypeDetailsBinding fairTypeDetails
        , LayoutFairTypeUpdateDetailsBinding fairTypeUpdateDetails
        , android.widget.LinearLayout queryLayout
        , android.widget.TextView noRecentTransactionsText
        , android.widget.TextView noTransitPassesText
        , android.widget.TextView noteTextView
        , androidx.cardview.widget.CardView recentTransactionsCardView
        , android.widget.TextView recentTransactionsTextView
        , androidx.recyclerview.widget.RecyclerView transitPassesRecycler
        , androidx.recyclerview.widget.RecyclerView recentTransactionsRecycler
        , android.widget.ScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView fareTypeRecycler
        , android.widget.TextView currentBalanceTextView
        , android.widget.TextView transitPassTextView
        , android.widget.TextView sourceTripTextView
        , android.widget.RelativeLayout unlockLayout
        , android.widget.Button viewPrestoAccountButton
    ) {
        // The 2 sizes the observable slots in ViewDataBinding, so a subclass's onFieldChange can
        // only receive local field ids 0 and 1.
        super(_bindingComponent, _root, 2);
        // Each argument is stored in the same-named final field with no null check, so a null
        // argument gives a null field.
        this.nickNameCardView = nickNameCardView;
        this.nickNameTextView = nickNameTextView;
        this.nickNameTitleView = nickNameTitleView;
        this.numberCardView = numberCardView;
        this.numberTextView = numberTextView;
        this.numberView = numberView;
        this.statusTextView = statusTextView;
        this.statusView = statusView;
        this.transferWindowLayout = transferWindowLayout;
        this.doneButton = doneButton;
        this.fareTypeTitle = fareTypeTitle;
        this.fairTypeDetails = fairTypeDetails;
        this.fairTypeUpdateDetails = fairTypeUpdateDetails;
        this.queryLayout = queryLayout;
        this.noRecentTransactionsText = noRecentTransactionsText;
        this.noTransitPassesText = noTransitPassesText;
        this.noteTextView = noteTextView;
        this.recentTransactionsCardView = recentTransactionsCardView;
        this.recentTransactionsTextView = recentTransactionsTextView;
        this.transitPassesRecycler = transitPassesRecycler;
        this.recentTransactionsRecycler = recentTransactionsRecycler;
        this.scrollView = scrollView;
        this.fareTypeRecycler = fareTypeRecycler;
        this.currentBalanceTextView = currentBalanceTextView;
        this.transitPassTextView = transitPassTextView;
        this.sourceTripTextView = sourceTripTextView;
        this.unlockLayout = unlockLayout;
        this.viewPrestoAccountButton = viewPrestoAccountButton;
    }

}
