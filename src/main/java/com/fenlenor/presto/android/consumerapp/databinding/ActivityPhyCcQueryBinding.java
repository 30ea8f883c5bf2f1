package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the query screen's views plus two nested bindings. All fields are final and are set only
 * in the constructor.
 */
public abstract class ActivityPhyCcQueryBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView btnCardview;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnText;
    @androidx.annotation.NonNull
    public final android.widget.TextView description;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView fareCardview;
    @androidx.annotation.NonNull
    public final android.widget.TextView fareText;
    @androidx.annotation.NonNull
    public final android.widget.TextView fareTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView lastTapDate;
    @androidx.annotation.NonNull
    public final android.widget.TextView lastTapTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView lastTrip;
    @androidx.annotation.NonNull
    public final android.widget.TextView message;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout notificationLayout;
    /**
     * okText is a Button, not a TextView, so any code casting or styling it must treat it as a
     * Button.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button doneButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView openTime;
    /**
     * partialCard is a binding, not a view. Its views are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final LayoutFairTypeDetailsBinding partialCard;
    /**
     * partialCity is also a binding, of the update-details type rather than the details type used
     * by partialCard.
     */
    @androidx.annotation.NonNull
    public final LayoutFairTypeUpdateDetailsBinding partialCity;
    /**
     * From this field on the order is no longer alphabetical. Only position ties each field to its
     * constructor argument.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView mAutoLoad;
    @androidx.annotation.NonNull
    public final android.widget.TextView mAvailableBalance;
    @androidx.annotation.NonNull
    public final android.widget.TextView mCardActiveNo;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView mCardBalance;
    @androidx.annotation.NonNull
    public final android.widget.TextView mCardTitle;
    /**
     * This screen has four RecyclerView fields. Being the same type, they are easy to swap in the
     * constructor call without any compile error.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerViewCardTxn;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerViewTicket;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView queryRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textNoTxn;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView txnTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView viewAll;
    @androidx.annotation.NonNull
    public final android.widget.TextView viewAllCard;
    @androidx.annotation.NonNull
    public final android.widget.TextView viewAllTxn;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleForPresto;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleForWeather;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleForWelcome;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @androidx.annotation.NonNull
    public final android.widget.Button retryButton;

    /**
     * Takes 36 arguments after the root, in the same order as the assignments below. Many TextView
     * and RecyclerView parameters share a type, so a swapped pair compiles silently.
     */
    public ActivityPhyCcQueryBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , androidx.cardview.widget.CardView btnCardview
        , android.widget.TextView btnText
        , android.widget.TextView description
        , androidx.cardview.widget.CardView fareCardview
        , android.widget.TextView fareText
        , android.widget.TextView fareTitle
        , android.widget.TextView lastTapDate
        , android.widget.TextView lastTapTime
        , android.widget.TextView lastTrip
        , android.widget.TextView message
        , android.widget.LinearLayout notificationLayout
        , android.widget.Button okText
        , android.widget.TextView openTime
        , LayoutFairTypeDetailsBinding partialCard
        , LayoutFairTypeUpdateDetailsBinding partialCity
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView mAutoLoad
        , android.widget.TextView mAvailableBalance
        , android.widget.TextView mCardActiveNo
        , androidx.cardview.widget.CardView mCardBalance
        , android.widget.TextView mCardTitle
        , androidx.recyclerview.widget.RecyclerView mRecyclerViewCardTxn
        , androidx.recyclerview.widget.RecyclerView mRecyclerViewTicket
        , androidx.recyclerview.widget.RecyclerView queryRecyclerView
        , android.widget.ScrollView scrollView
        , android.widget.TextView textNoTxn
        , androidx.recyclerview.widget.RecyclerView transactionRecyclerView
        , android.widget.TextView txnTitle
        , android.widget.TextView viewAll
        , android.widget.TextView viewAllCard
        , android.widget.TextView viewAllTxn
        , android.widget.TextView titleForPresto
        , android.widget.TextView titleForWeather
        , android.widget.TextView titleForWelcome
        , android.widget.RelativeLayout relativeLayout
        , android.widget.Button retryButton
    ) {
        // The other bindings pass 0 here, but this one asks the base class to track two local
        // fields.
        super(_bindingComponent, _root, 2);
        this.btnCardview = btnCardview;
        this.btnText = btnText;
        this.description = description;
        this.fareCardview = fareCardview;
        this.fareText = fareText;
        this.fareTitle = fareTitle;
        this.lastTapDate = lastTapDate;
        this.lastTapTime = lastTapTime;
        this.lastTrip = lastTrip;
        this.message = message;
        this.notificationLayout = notificationLayout;
        this.doneButton = okText;
        this.openTime = openTime;
        this.partialCard = partialCard;
        this.partialCity = partialCity;
        this.linearLayout = linearLayout;
        this.mAutoLoad = mAutoLoad;
        this.mAvailableBalance = mAvailableBalance;
        this.mCardActiveNo = mCardActiveNo;
        this.mCardBalance = mCardBalance;
        this.mCardTitle = mCardTitle;
        this.mRecyclerViewCardTxn = mRecyclerViewCardTxn;
        this.mRecyclerViewTicket = mRecyclerViewTicket;
        this.queryRecyclerView = queryRecyclerView;
        this.scrollView = scrollView;
        this.textNoTxn = textNoTxn;
        this.transactionRecyclerView = transactionRecyclerView;
        this.txnTitle = txnTitle;
        this.viewAll = viewAll;
        this.viewAllCard = viewAllCard;
        this.viewAllTxn = viewAllTxn;
        this.titleForPresto = titleForPresto;
        this.titleForWeather = titleForWeather;
        this.titleForWelcome = titleForWelcome;
        this.relativeLayout = relativeLayout;
        this.retryButton = retryButton;
    }
}
