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

/**
 * Holds the views of the auto renew screen. The subclass looks them up and passes them in.
 */
public abstract class ActivityAutoRenewBinding extends ViewDataBinding {
    public final Button btnAutoRenewSetupOrManage;
    public final TextView dontwantautorenew;
    public final ImageView ivRemoveAutoRenewDate;
    public final ImageView ivTransitAgencyLogo;
    /**
     * This is the binding of an included layout, not a view. Its refreshes are driven through the
     * parent binding.
     */
    public final LayoutAutoRenewPauseDetailsBinding pauseDetailsLayout;
    public final LinearLayout llAutoRenewSelectTransitAgency;
    public final LinearLayout llAutorenewCancel;
    public final CardView llOptional;
    public final LinearLayout llSelectedAutoRenewEndDate;
    public final CardView llTransitPasses;
    public final TextView payby;
    public final CardView paybyCV;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewPayByOptions;
    public final NestedScrollView scrollView;
    public final LinearLayout rlErrorAutRenewEndDate;
    public final TextView tvAutoRenewEndDate;
    public final TextView tvCardName;
    public final TextView tvConcession;
    public final TextView tvNoPassForSelectedServiceProvider;
    public final TextView tvOptional;
    public final TextView tvSelectedAutoRenewEndDate;
    public final TextView tvTermsConditions;
    public final TextView tvTransitPassesTitle;
    public final TextView tvbyproceedingyouare;
    public final TextView tvselecttransitagency;

    /**
     * Parameters are positional and many share the type TextView or LinearLayout. Swapping two of
     * them still compiles but wires the wrong view to a field.
     */
    public ActivityAutoRenewBinding(DataBindingComponent dataBindingComponent, View view, Button button, TextView textView, ImageView imageView, ImageView imageView2, LayoutAutoRenewPauseDetailsBinding layoutAutoRenewPauseDetailsBinding, LinearLayout linearLayout, LinearLayout linearLayout2, CardView cardView, LinearLayout linearLayout3, CardView cardView2, TextView textView2, CardView cardView3, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView, LinearLayout linearLayout4, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        // 1 reserves one observed-field slot. The implementation uses slot 0 for the included
        // pause details binding.
        super(dataBindingComponent, view, 1);
        this.btnAutoRenewSetupOrManage = button;
        this.dontwantautorenew = textView;
        this.ivRemoveAutoRenewDate = imageView;
        this.ivTransitAgencyLogo = imageView2;
        this.pauseDetailsLayout = layoutAutoRenewPauseDetailsBinding;
        this.llAutoRenewSelectTransitAgency = linearLayout;
        this.llAutorenewCancel = linearLayout2;
        this.llOptional = cardView;
        this.llSelectedAutoRenewEndDate = linearLayout3;
        this.llTransitPasses = cardView2;
        this.payby = textView2;
        this.paybyCV = cardView3;
        this.recyclerView = recyclerView;
        this.recyclerViewPayByOptions = recyclerView2;
        this.scrollView = nestedScrollView;
        this.rlErrorAutRenewEndDate = linearLayout4;
        this.tvAutoRenewEndDate = textView3;
        this.tvCardName = textView4;
        this.tvConcession = textView5;
        this.tvNoPassForSelectedServiceProvider = textView6;
        this.tvOptional = textView7;
        this.tvSelectedAutoRenewEndDate = textView8;
        this.tvTermsConditions = textView9;
        this.tvTransitPassesTitle = textView10;
        this.tvbyproceedingyouare = textView11;
        this.tvselecttransitagency = textView12;
    }
}
