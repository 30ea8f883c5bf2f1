/*
 * Holds public final references to the auto-renew screen's views and to its included pause-details
 * binding, so screen code reaches them without lookups. Being abstract, it is created only through
 * a subclass that supplies the views. ActivityAutoRenewBindingImpl locates those views by slot and
 * passes them in here by position. No variables or binding logic are declared here.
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

public abstract class ActivityAutoRenewBinding extends ViewDataBinding {
    public final Button btnAutoRenewSetupOrManage;
    public final TextView dontwantautorenew;
    public final ImageView ivRemoveAutoRenewDate;
    public final ImageView ivTransitAgencyLogo;
    /**
     * The included layout's own binding object, not a View; the subclass runs its pending bindings
     * through this field.
     */
    public final LayoutAutoRenewPauseDetailsBinding layoutMdpDetails;
    public final LinearLayout llAutoRenewSelectTransitAgency;
    public final LinearLayout cancelAutoRenewLayout;
    public final CardView endDateContainer;
    public final LinearLayout llSelectedAutoRenewEndDate;
    public final CardView autoRenewSetupLayout;
    public final TextView tvSelectPaymentOption;
    public final CardView paymentOptionsLayout;
    public final RecyclerView rvTransitPasses;
    public final RecyclerView rvPayOptions;
    public final NestedScrollView renewNestedScrollView;
    public final LinearLayout rlErrorAutRenewEndDate;
    public final TextView tvAutoRenewEndDate;
    public final TextView tvCardNickName;
    public final TextView tvConcession;
    public final TextView tvNoPassesAvailable;
    public final TextView endDateInfoLayout;
    public final TextView tvSelectedEndDate;
    public final TextView tvTermsConditions;
    public final TextView tvSelectTransitPass;
    public final TextView tvbyproceedingyouare;
    public final TextView tvSelectTransitAgency;
    public final TextView tvEndDateError;
    public final LinearLayout footerLayout;

    /**
     * Parameter names carry no meaning: each field is filled by position. For example, the Impl
     * passes slot 27 (id btnAutoRenewSetupOrManage) first and slot 28 (id footerLayout) last.
     * Swapping two of the thirteen TextView arguments would compile and silently bind the wrong
     * view to a field.
     */
    public ActivityAutoRenewBinding(DataBindingComponent dataBindingComponent, View view, Button button, TextView textView, ImageView imageView, ImageView imageView2, LayoutAutoRenewPauseDetailsBinding layoutAutoRenewPauseDetailsBinding, LinearLayout linearLayout, LinearLayout linearLayout2, CardView cardView, LinearLayout linearLayout3, CardView cardView2, TextView textView2, CardView cardView3, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView, LinearLayout linearLayout4, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView tvEndDateError, LinearLayout footerLayout) {
        // 1 reserves one observable local field; the subclass's onFieldChange treats local field 0
        // as the included layout.
        super(dataBindingComponent, view, 1);
        // The last two parameters are assigned first. The order of these assignments is free,
        // since each final field is set exactly once.
        this.footerLayout = footerLayout;
        this.tvEndDateError = tvEndDateError;
        this.btnAutoRenewSetupOrManage = button;
        this.dontwantautorenew = textView;
        this.ivRemoveAutoRenewDate = imageView;
        this.ivTransitAgencyLogo = imageView2;
        this.layoutMdpDetails = layoutAutoRenewPauseDetailsBinding;
        this.llAutoRenewSelectTransitAgency = linearLayout;
        this.cancelAutoRenewLayout = linearLayout2;
        // Receives the CardView the Impl takes from slot 13, whose id is llOptional.
        this.endDateContainer = cardView;
        this.llSelectedAutoRenewEndDate = linearLayout3;
        this.autoRenewSetupLayout = cardView2;
        this.tvSelectPaymentOption = textView2;
        // Receives the CardView from slot 21, whose id is paybyCV.
        this.paymentOptionsLayout = cardView3;
        this.rvTransitPasses = recyclerView;
        this.rvPayOptions = recyclerView2;
        this.renewNestedScrollView = nestedScrollView;
        this.rlErrorAutRenewEndDate = linearLayout4;
        this.tvAutoRenewEndDate = textView3;
        this.tvCardNickName = textView4;
        this.tvConcession = textView5;
        this.tvNoPassesAvailable = textView6;
        this.endDateInfoLayout = textView7;
        this.tvSelectedEndDate = textView8;
        this.tvTermsConditions = textView9;
        this.tvSelectTransitPass = textView10;
        this.tvbyproceedingyouare = textView11;
        this.tvSelectTransitAgency = textView12;
    }
}
