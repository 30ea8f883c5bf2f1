/*
 * Holds typed references to the views of a screen with an amount entry field, two buttons, a list
 * of payment options, a card container, a scroll view and several text views. The abstract class
 * stores only the views its constructor receives. A concrete subclass locates them in the inflated
 * layout and supplies the callbacks that ViewDataBinding requires. Each field is final, so the
 * references cannot change after construction.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract because ViewDataBinding leaves the binding callbacks to a subclass; this class
 * contributes only the view fields.
 */
public abstract class ActivityLoadFundsPassesBinding extends ViewDataBinding {
    @NonNull
    public final TextView concessionTypeTextView;
    @NonNull
    public final TextView totalAmountTextView;
    @NonNull
    public final TextView dollarErrorTextView;
    @NonNull
    public final TextView payUsingTitleTextView;
    @NonNull
    public final RecyclerView payByOptionsRecyclerView;
    @NonNull
    public final ImageView cardIconImageView;
    @NonNull
    public final TextView loadAmountTitleTextView;
    @NonNull
    public final RelativeLayout editLoadFundRelativeLayout;
    @NonNull
    public final TextView dollarTextView;
    @NonNull
    public final Button buyNowButton;
    @NonNull
    public final TextView nameTextView;
    /**
     * An EditText, so callers read and change the entered amount through this reference directly.
     */
    @NonNull
    public final EditText loadValueEditText;
    @NonNull
    public final Button clearLoadFundsButton;
    @NonNull
    public final RelativeLayout paymentMethodLayout;
    /**
     * A CardView from androidx.cardview, held separately from the RecyclerView that follows it in
     * the parameter list.
     */
    @NonNull
    public final CardView payByCardView;
    @NonNull
    public final ScrollView loadFundsScrollView;

    /**
     * Parameters are matched by position, and their order differs from the order in which the
     * fields are declared. The first Button argument always lands in buyNowButton and the second
     * in clearLoadFundsButton, whatever names a caller uses for them.
     */
    public ActivityLoadFundsPassesBinding(DataBindingComponent _bindingComponent, View _root,
                                          Button buyNowButton, Button clearLoadFundsButton,
                                          EditText loadValueEditText, RelativeLayout editLoadFundRelativeLayout,
                                          @Nullable ScrollView loadFundsScrollView, @Nullable ImageView cardIconImageView,
                                          RelativeLayout paymentMethodLayout, @Nullable CardView payByCardView,
                                          RecyclerView payByOptionsRecyclerView, @Nullable TextView nameTextView,
                                          @Nullable TextView concessionTypeTextView, @Nullable TextView totalAmountTextView,
                                          @Nullable TextView loadAmountTitleTextView, @Nullable TextView dollarTextView,
                                          @Nullable TextView dollarErrorTextView, @Nullable TextView payUsingTitleTextView) {
        // The 0 declares no observed local fields, so no change listeners are created.
        super(_bindingComponent, _root, 0);
        // Fields are assigned after the base constructor returns, so they are null during
        // ViewDataBinding's constructor.
        this.clearLoadFundsButton = clearLoadFundsButton;
        this.buyNowButton = buyNowButton;
        this.loadValueEditText = loadValueEditText;
        this.editLoadFundRelativeLayout = editLoadFundRelativeLayout;
        this.loadFundsScrollView = loadFundsScrollView;
        this.cardIconImageView = cardIconImageView;
        this.paymentMethodLayout = paymentMethodLayout;
        this.payByCardView = payByCardView;
        this.payByOptionsRecyclerView = payByOptionsRecyclerView;
        this.nameTextView = nameTextView;
        this.concessionTypeTextView = concessionTypeTextView;
        this.totalAmountTextView = totalAmountTextView;
        this.loadAmountTitleTextView = loadAmountTitleTextView;
        this.dollarTextView = dollarTextView;
        this.dollarErrorTextView = dollarErrorTextView;
        this.payUsingTitleTextView = payUsingTitleTextView;
    }
}
