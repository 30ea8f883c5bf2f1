/*
 * Exposes twenty-eight views and one nested pause-details binding of an auto-renew screen as
 * public final fields. Its single constructor copies each argument into the same-named field by
 * position and reserves one local field slot in ViewDataBinding. The field declarations and the
 * parameter list follow the same order.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVcAutoRenewBinding extends ViewDataBinding {

    /**
     * Public final and set once by the constructor, so callers can reach every view directly but
     * can never swap one after construction.
     */
    public final Button autoRenewButton;
    public final TextView headerTextView;
    public final ImageView backImageView;

    public final ImageView infoImageView;
    public final ImageView closeImageView;

    public final LinearLayout topLinearLayout;
    /**
     * The only member that is itself a binding rather than a view; like the others it is stored
     * once as given, and a null argument stays null.
     */
    public final LayoutAutoRenewPauseDetailsBinding pauseDetailsBinding;
    public final LinearLayout pauseLinearLayout;

    public final LinearLayout cardLinearLayout;

    public final CardView firstCardView;
    public final LinearLayout firstDetailsLinearLayout;
    public final LinearLayout secondDetailsLinearLayout;

    public final CardView secondCardView;
    public final TextView cardNameTextView;

    public final CardView thirdCardView;

    /**
     * The binding only stores the two RecyclerView fields; adapters and layout managers are left
     * to the code that uses the binding.
     */
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    public final NestedScrollView scrollView;

    public final LinearLayout footerLinearLayout;

    /**
     * Ten TextView fields in a row share one type, so arguments passed in the wrong order still
     * compile and fill the wrong fields.
     */
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final TextView amountTextView;
    public final TextView dateTextView;

    public final TextView statusTextView;
    public final TextView detailTextView;

    public final TextView noteTextView;

    public final TextView labelTextView;

    public final TextView valueTextView;

    public final TextView footerTextView;

    /**
     * Takes twenty-nine view and binding arguments after the component and root. Their order must
     * match the field order a subclass expects, since no id lookup happens here.
     */
    public ActivityVcAutoRenewBinding(
            DataBindingComponent _bindingComponent, View _root,
            Button autoRenewButton,
            TextView headerTextView,
            ImageView backImageView,
            ImageView infoImageView,
            ImageView closeImageView,
            LinearLayout topLinearLayout,
            LayoutAutoRenewPauseDetailsBinding pauseDetailsBinding,
            LinearLayout pauseLinearLayout,
            LinearLayout cardLinearLayout,
            CardView firstCardView,
            LinearLayout firstDetailsLinearLayout,
            LinearLayout secondDetailsLinearLayout,
            CardView secondCardView,
            TextView cardNameTextView,
            CardView thirdCardView,
            RecyclerView firstRecyclerView,
            RecyclerView secondRecyclerView,
            NestedScrollView scrollView,
            LinearLayout footerLinearLayout,
            TextView titleTextView,
            TextView subtitleTextView,
            TextView amountTextView,
            TextView dateTextView,
            TextView statusTextView,
            TextView detailTextView,
            TextView noteTextView,
            TextView labelTextView,
            TextView valueTextView,
            TextView footerTextView) {

        // One local field slot, matching the single nested binding here, just as the two-slot
        // transfer bindings above match their two includes; a subclass decides what it observes
        // through that slot.
        super(_bindingComponent, _root, 1);
        this.autoRenewButton = autoRenewButton;
        this.headerTextView = headerTextView;
        this.backImageView = backImageView;
        this.infoImageView = infoImageView;
        this.closeImageView = closeImageView;
        this.topLinearLayout = topLinearLayout;
        this.pauseDetailsBinding = pauseDetailsBinding;
        this.pauseLinearLayout = pauseLinearLayout;
        this.cardLinearLayout = cardLinearLayout;
        this.firstCardView = firstCardView;
        this.firstDetailsLinearLayout = firstDetailsLinearLayout;
        this.secondDetailsLinearLayout = secondDetailsLinearLayout;
        this.secondCardView = secondCardView;
        this.cardNameTextView = cardNameTextView;
        this.thirdCardView = thirdCardView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.scrollView = scrollView;
        this.footerLinearLayout = footerLinearLayout;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.amountTextView = amountTextView;
        this.dateTextView = dateTextView;
        this.statusTextView = statusTextView;
        this.detailTextView = detailTextView;
        this.noteTextView = noteTextView;
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
        this.footerTextView = footerTextView;
    }
}
