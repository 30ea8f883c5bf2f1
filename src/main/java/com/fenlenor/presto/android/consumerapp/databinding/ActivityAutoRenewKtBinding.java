package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.CommutePlanDetails;

/**
 * Auto renew screen binding that also carries state variables. Their setters are left to the
 * implementing class.
 */
public abstract class ActivityAutoRenewKtBinding extends ViewDataBinding {
    public final Button autoRenewOnOrOff;
    public final TextView boxAutoRenewOnOffStatus;
    public final ImageView ivRemoveAutoRenewDate;
    public final ImageView ivSelectAgencyIcon;
    public final ImageView ivdlotcide;
    public final ImageView ivdot;
    public final ImageView ivtick;
    public final LinearLayout llAutoRenewOnOff;
    /**
     * Binding of an included layout rather than a view.
     */
    public final LayoutPausedMdpDetailsBinding mergedPausedDetailsLayout;
    public final LinearLayout llSelectAgency;
    public final LinearLayout llTransitPasses;
    public final CardView llUpdatePaymentMethod;
    public final LinearLayout rlSelectEndDate;
    public final LinearLayout rlUpdatePaymentMethod;
    public final CardView selectPaymentOption;
    /**
     * Unlike the view references, these fields are not final and stay null until assigned. Boxed
     * types allow null, and how null is treated is up to the implementing class.
     */
    public Boolean mIsAutoRenewOn;
    public Boolean mIsPaused;
    public Boolean mIsSetupDone;
    public Boolean mIsTermsAccepted;
    public Boolean mIsCardBlocked;
    public CommutePlanDetails mCommuteResponseData;
    public final ConstraintLayout main;
    public final TextView statusOnorOff;
    public final CardView topmostParent;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewPayByOptions;
    public final NestedScrollView scrollView;
    public final LinearLayout selectAutorenewEnddateLayout;
    public final ImageView selectAutorenewEnddateVectorIcon;
    public final TextView tvAutoRenewEndDate;
    public final TextView tvCardName;
    public final TextView tvConcession;
    public final TextView tvSelectAgencyToUpdatePayment;
    public final TextView tvSelectAgencyToUpdatePaymentMessage;
    public final TextView tvSelectedAutoRenewEndDate;
    public final TextView tvTermsConditions;
    public final TextView tvTransitPassesTitle;
    public final TextView txtValidationError;
    public final TextView visitText;

    /**
     * Assignment follows parameter order, not declaration order. For example, the ConstraintLayout
     * main is the eighteenth view parameter, even though its field is declared after the state
     * fields. Callers must keep that order, since many parameters share a type.
     */
    public ActivityAutoRenewKtBinding(DataBindingComponent dataBindingComponent, View view, Button button, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, LayoutPausedMdpDetailsBinding layoutPausedMdpDetailsBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, CardView cardView, LinearLayout linearLayout4, LinearLayout linearLayout5, CardView cardView2, ConstraintLayout constraintLayout, TextView textView2, CardView cardView3, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView, LinearLayout linearLayout6, ImageView imageView6, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        // 1 reserves one observed-field slot in the base class.
        super(dataBindingComponent, view, 1);
        this.autoRenewOnOrOff = button;
        this.boxAutoRenewOnOffStatus = textView;
        this.ivRemoveAutoRenewDate = imageView;
        this.ivSelectAgencyIcon = imageView2;
        this.ivdlotcide = imageView3;
        this.ivdot = imageView4;
        this.ivtick = imageView5;
        this.llAutoRenewOnOff = linearLayout;
        this.mergedPausedDetailsLayout = layoutPausedMdpDetailsBinding;
        this.llSelectAgency = linearLayout2;
        this.llTransitPasses = linearLayout3;
        this.llUpdatePaymentMethod = cardView;
        this.rlSelectEndDate = linearLayout4;
        this.rlUpdatePaymentMethod = linearLayout5;
        this.selectPaymentOption = cardView2;
        this.main = constraintLayout;
        this.statusOnorOff = textView2;
        this.topmostParent = cardView3;
        this.recyclerView = recyclerView;
        this.recyclerViewPayByOptions = recyclerView2;
        this.scrollView = nestedScrollView;
        this.selectAutorenewEnddateLayout = linearLayout6;
        this.selectAutorenewEnddateVectorIcon = imageView6;
        this.tvAutoRenewEndDate = textView3;
        this.tvCardName = textView4;
        this.tvConcession = textView5;
        this.tvSelectAgencyToUpdatePayment = textView6;
        this.tvSelectAgencyToUpdatePaymentMessage = textView7;
        this.tvSelectedAutoRenewEndDate = textView8;
        this.tvTermsConditions = textView9;
        this.tvTransitPassesTitle = textView10;
        this.txtValidationError = textView11;
        this.visitText = textView12;
    }

    /**
     * Each setter takes a boxed value so callers can pass null.
     */
    public abstract void setIsAutoRenewOn(Boolean val);

    public abstract void setIsPaused(Boolean val);

    public abstract void setIsSetupDone(Boolean val);

    public abstract void setIsTermsAccepted(Boolean val);

    public abstract void setIsCardBlocked(Boolean val);

    public abstract void setCommuteResponseData(CommutePlanDetails val);
}
