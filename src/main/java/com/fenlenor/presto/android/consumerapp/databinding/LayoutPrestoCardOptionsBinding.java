/*
 * Abstract binding base for a card options layout. It holds a title and subtitle, primary and
 * secondary buttons, a CardView, an included contracts binding, footer texts and four option
 * groups. Each group pairs a LinearLayout with a detail TextView and a Button. Option texts exist
 * for the first three groups and RecyclerViews for the first two. Every view is supplied through
 * the constructor and stored in a final field. The class declares no variables or setters, so it
 * only gives typed access to views that a subclass has already located.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPrestoCardOptionsBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * An included layout is held as its own binding object instead of as a plain view, so its
     * views are reached through that nested binding.
     */
    public final LayoutHomePrestoCardContractsBinding contractsInclude;
    public final CardView cardView;
    public final Button firstOptionButton;
    public final TextView firstOptionView;
    public final TextView cardSubtitleView;
    public final TextView cardTitleView;
    public final TextView firstDetailView;

    public final TextView secondOptionView;
    public final TextView thirdOptionView;
    public final Button secondOptionButton;

    public final Button thirdOptionButton;
    public final Button fourthOptionButton;
    public final TextView footerSubtitleView;
    public final TextView footerView;
    public final LinearLayout firstOptionLayout;
    public final RecyclerView firstRecyclerView;
    public final TextView secondDetailView;
    public final LinearLayout secondOptionLayout;
    public final RecyclerView secondRecyclerView;
    public final TextView thirdDetailView;
    public final LinearLayout thirdOptionLayout;
    public final TextView fourthDetailView;
    public final LinearLayout fourthOptionLayout;

    /**
     * The parameters are matched to fields by name, so their order here is independent of the
     * field declaration order.
     */
    public LayoutPrestoCardOptionsBinding(DataBindingComponent _bindingComponent, View _root
        , TextView cardTitleView
        , Button primaryButton
        , Button secondaryButton
        , TextView cardSubtitleView
        , Button firstOptionButton
        , Button secondOptionButton
        , TextView firstOptionView
        , TextView secondOptionView
        , TextView thirdOptionView
        , Button thirdOptionButton
        , Button fourthOptionButton
        , LayoutHomePrestoCardContractsBinding contractsInclude
        , LinearLayout firstOptionLayout
        , LinearLayout secondOptionLayout
        , LinearLayout thirdOptionLayout
        , LinearLayout fourthOptionLayout
        , CardView cardView
        , RecyclerView firstRecyclerView
        , RecyclerView secondRecyclerView
        , TextView firstDetailView
        , TextView secondDetailView
        , TextView thirdDetailView
        , TextView fourthDetailView
        , TextView footerView
        , TextView footerSubtitleView
    ) {
        // Passes one local field to ViewDataBinding, while the other abstract bases in this
        // package pass zero; a subclass can therefore register one observed object.
        super(_bindingComponent, _root, 1);
        this.cardTitleView = cardTitleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardSubtitleView = cardSubtitleView;

        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
        this.thirdOptionView = thirdOptionView;
        this.thirdOptionButton = thirdOptionButton;
        this.fourthOptionButton = fourthOptionButton;

        // The nested binding is stored like the views, and its lifecycle is managed by its own
        // class.
        this.contractsInclude = contractsInclude;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.fourthOptionLayout = fourthOptionLayout;
        this.cardView = cardView;
        // Only the first two option groups have a RecyclerView; the third and fourth groups have
        // none.
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstDetailView = firstDetailView;
        this.secondDetailView = secondDetailView;
        this.thirdDetailView = thirdDetailView;
        this.fourthDetailView = fourthDetailView;
        // Set last, together with footerSubtitleView, which completes the assignment of every
        // constructor argument to its field.
        this.footerView = footerView;
        this.footerSubtitleView = footerSubtitleView;
    }

}
