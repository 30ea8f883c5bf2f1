/*
 * Holds final references to the views and four included bindings of one layout, each set once from
 * a subclass's positional constructor arguments.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrestoCardsBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout chkBalanceLayout;
    public final android.view.View bottomFloatingSpace;
    public final android.widget.FrameLayout rootFrame;
    /**
     * These four are child bindings of included layouts, not views; the subclass links them as
     * contained bindings and forwards invalidation, pending checks and passes to them.
     */
    public final LayoutBlockedPrestoCardInfoBinding blockedCardInfo;
    public final LayoutNotActivePrestoCardInfoBinding notActiveCardInfo;
    public final LayoutPrestoCardOptionsBinding cardOptions;
    public final LayoutPrestoGooglePayCardOptionsBinding googlePayCardOptions;
    public final android.widget.LinearLayout progressBarLayout;
    public final android.widget.LinearLayout cardsContainer;
    public final android.widget.ProgressBar progressBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.fenlenor.presto.android.consumerapp.home.adapters.CustomViewPager viewPagerCards;
    /**
     * Parameters are positional and several share a type, so a subclass passing the two
     * LinearLayouts in swapped order would compile but point progressBarLayout and cardsContainer
     * at the wrong views.
     */
    public ActivityPrestoCardsBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.RelativeLayout chkBalanceLayout
        , android.view.View bottomFloatingSpace
        , android.widget.FrameLayout rootFrame
        , LayoutBlockedPrestoCardInfoBinding blockedCardInfo
        , LayoutNotActivePrestoCardInfoBinding notActiveCardInfo
        , LayoutPrestoCardOptionsBinding cardOptions
        , LayoutPrestoGooglePayCardOptionsBinding googlePayCardOptions
        , android.widget.LinearLayout progressBarLayout
        , android.widget.LinearLayout cardsContainer
        , android.widget.ProgressBar progressBar
        , androidx.core.widget.NestedScrollView scrollView
        , com.fenlenor.presto.android.consumerapp.home.adapters.CustomViewPager viewPagerCards
    ) {
        // The 4 sizes the observable slots: ActivityPrestoCardsBindingImpl uses local field ids 0
        // to 3, one for each included binding.
        super(_bindingComponent, _root, 4);
        this.chkBalanceLayout = chkBalanceLayout;
        this.bottomFloatingSpace = bottomFloatingSpace;
        this.rootFrame = rootFrame;
        this.blockedCardInfo = blockedCardInfo;
        this.notActiveCardInfo = notActiveCardInfo;
        this.cardOptions = cardOptions;
        this.googlePayCardOptions = googlePayCardOptions;
        this.progressBarLayout = progressBarLayout;
        this.cardsContainer = cardsContainer;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.viewPagerCards = viewPagerCards;
    }

}
