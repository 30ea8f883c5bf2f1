/*
 * Abstract base that keeps typed references to a screen's views: card views, many TextViews,
 * several RecyclerViews, a ScrollView, two Buttons and two nested layout bindings. The single
 * constructor receives them by position. It stores most of them under a field name unlike the
 * parameter's, so what a subclass passes as btnCardview ends up in nicknameDivider. Five trailing
 * arguments fill the fields that carry no @NonNull mark, and the base class receives 2 as its
 * local field count.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhyCcQueryBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView nicknameDivider;
    @androidx.annotation.NonNull
    public final android.widget.TextView nicknameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView nicknameLabel;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView fareCardview;
    @androidx.annotation.NonNull
    public final android.widget.TextView cardNumberText;
    @androidx.annotation.NonNull
    public final android.widget.TextView fareTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView cardStatusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView lastTapTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView balanceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView message;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout defaultTripLayout;
    @androidx.annotation.NonNull
    public final android.widget.Button doneButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView openTime;
    /**
     * A nested binding stored from the partialCard argument; the views it holds are reached
     * through this object, not through fields of this class.
     */
    @androidx.annotation.NonNull
    public final LayoutFairTypeDetailsBinding fareTypeCard;
    /**
     * A nested binding stored from the partialCity argument.
     */
    @androidx.annotation.NonNull
    public final LayoutFairTypeUpdateDetailsBinding fareTypesHeader;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView noTransactionsText;
    @androidx.annotation.NonNull
    public final android.widget.TextView noPassesText;
    @androidx.annotation.NonNull
    public final android.widget.TextView mCardActiveNo;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView transactionsSection;
    @androidx.annotation.NonNull
    public final android.widget.TextView transactionsTitle;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView passesRecyclerView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionsRecyclerView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView fareTypesRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textNoTxn;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView transferWindowsRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView transferWindowsTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView viewAll;
    @androidx.annotation.NonNull
    public final android.widget.TextView toStopText;
    @androidx.annotation.NonNull
    public final android.widget.TextView viewAllTxn;
    @androidx.annotation.NonNull
    public final android.widget.TextView fromStopText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleForWeather;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleForWelcome;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @androidx.annotation.NonNull
    public final android.widget.Button viewAccountButton;
    public final android.widget.TextView unlinkedCardText;
    public final android.view.View unlinkedCardDivider;
    public final android.view.View initialFocusView;
    public final android.widget.LinearLayout optionalSection;
    public final android.view.View transferLayout;

    /**
     * Parameters are matched by position, and most names differ from the field they fill. Three
     * pairs cross over: fareText fills fareTitle while fareTitle fills cardNumberText, lastTapDate
     * fills lastTapTime while lastTapTime fills cardStatusText, and lastTrip fills message while
     * message fills balanceText.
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
    , android.widget.TextView unlinkedCardText, android.view.View unlinkedCardDivider, android.view.View initialFocusView, android.widget.LinearLayout optionalSection, android.view.View transferLayout) {
        // 2 reserves two observable local-field slots in ViewDataBinding, whereas
        // ActivityPaymentPageBinding and ActivityPersonalInfoBinding pass 0.
        super(_bindingComponent, _root, 2);
        // The five trailing arguments are stored first; every field is final and assigned exactly
        // once, so the order of these assignments has no effect.
        this.optionalSection = optionalSection;
        this.transferLayout = transferLayout;
        this.initialFocusView = initialFocusView;
        this.unlinkedCardDivider = unlinkedCardDivider;
        this.unlinkedCardText = unlinkedCardText;
        // From here each field takes the argument at its own position; for example the first view
        // argument, btnCardview, a CardView, is stored as nicknameDivider, and the third,
        // description, as nicknameLabel.
        this.nicknameDivider = btnCardview;
        this.nicknameText = btnText;
        this.nicknameLabel = description;
        this.fareCardview = fareCardview;
        // Crossed pair: the sixth argument, fareTitle, goes to cardNumberText, and the fifth,
        // fareText, goes to the field fareTitle, so editing either line alone puts the text in the
        // wrong view.
        this.cardNumberText = fareTitle;
        this.fareTitle = fareText;
        // Same crossing for the tap fields: the eighth argument, lastTapTime, lands in
        // cardStatusText, and the seventh, lastTapDate, lands in lastTapTime.
        this.cardStatusText = lastTapTime;
        this.lastTapTime = lastTapDate;
        // The tenth argument, message, becomes balanceText, while the ninth, lastTrip, becomes
        // message.
        this.balanceText = message;
        this.message = lastTrip;
        this.defaultTripLayout = notificationLayout;
        this.doneButton = okText;
        this.openTime = openTime;
        this.fareTypeCard = partialCard;
        this.fareTypesHeader = partialCity;
        this.linearLayout = linearLayout;
        // mAutoLoad and mAvailableBalance fill noTransactionsText and noPassesText.
        this.noTransactionsText = mAutoLoad;
        this.noPassesText = mAvailableBalance;
        this.mCardActiveNo = mCardActiveNo;
        this.transactionsSection = mCardBalance;
        this.transactionsTitle = mCardTitle;
        // All four RecyclerView arguments are re-routed: mRecyclerViewCardTxn to
        // passesRecyclerView, mRecyclerViewTicket to transactionsRecyclerView, queryRecyclerView
        // to fareTypesRecyclerView, and transactionRecyclerView, further down, to
        // transferWindowsRecyclerView; they share one type, so a swap still compiles.
        this.passesRecyclerView = mRecyclerViewCardTxn;
        this.transactionsRecyclerView = mRecyclerViewTicket;
        this.fareTypesRecyclerView = queryRecyclerView;
        this.scrollView = scrollView;
        this.textNoTxn = textNoTxn;
        this.transferWindowsRecyclerView = transactionRecyclerView;
        this.transferWindowsTitle = txnTitle;
        this.viewAll = viewAll;
        // viewAllCard and titleForPresto become toStopText and fromStopText, while viewAll,
        // viewAllTxn, titleForWeather and titleForWelcome keep their names.
        this.toStopText = viewAllCard;
        this.viewAllTxn = viewAllTxn;
        this.fromStopText = titleForPresto;
        this.titleForWeather = titleForWeather;
        this.titleForWelcome = titleForWelcome;
        this.relativeLayout = relativeLayout;
        // retryButton, the last @NonNull argument, is stored as viewAccountButton.
        this.viewAccountButton = retryButton;
    }
}
