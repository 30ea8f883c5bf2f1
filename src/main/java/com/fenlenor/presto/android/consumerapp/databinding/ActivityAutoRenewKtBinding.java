/*
 * Holds the auto-renew screen's view references, the included paused-details binding, and the
 * state values a subclass binds. Six setters are abstract, so a subclass decides how each value is
 * stored and what rebind it requests. The matching getters here simply return the m-prefixed
 * fields. Those fields are public, non-final and have no initializer, so each reads null until
 * something stores a value. setIsFixedDiscount and the show and payBy flags are plain fields that
 * no binding logic here touches.
 */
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

public abstract class ActivityAutoRenewKtBinding extends ViewDataBinding {
    public final Button btnAutoRenewSetupOrManage;
    public final TextView dontwantautorenew;
    public final ImageView ivAutRenewEndDateError;
    public final ImageView ivGPay;
    public final ImageView ivNoTransitPass;
    public final ImageView ivRemoveAutoRenewDate;
    public final ImageView ivTransitAgencyLogo;
    public final LinearLayout pausedDetailsLayout;
    /**
     * Binding of the included paused-details layout, not a View.
     */
    public final LayoutPausedMdpDetailsBinding layoutPausedMdpDetails;
    public final LinearLayout llAutoRenewSelectTransitAgency;
    public final LinearLayout llAutorenewCancel;
    public final CardView autoRenewEndDateCard;
    public final LinearLayout endDateLayout;
    public final LinearLayout payby;
    public final CardView llTransitPasses;
    /**
     * Backing values for the getters below; null until a setter or a direct write stores a value.
     */
    public Boolean mIsAutoRenewOn;
    public Boolean mIsPaused;
    public Boolean mIsSetupDone;
    public Boolean mIsTermsAccepted;
    public Boolean mIsCardBlocked;
    public CommutePlanDetails mCommutePlanDetails;
    /**
     * Plain state the screen's callers set; no view is bound to them.
     */
    public Boolean mIsFixedDiscount;
    /**
     * No method here reads or writes these three; as public fields they are set directly.
     */
    public Boolean showPayOptions;
    public Boolean showAddPayment;
    public Boolean payByEnabled;
    public final ConstraintLayout noTransitPassLayout;
    public final TextView tvPayBy;
    public final CardView paybyCV;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewPayByOptions;
    public final NestedScrollView renewNestedScrollView;
    public final LinearLayout rlErrorAutRenewEndDate;
    public final ImageView staRightArrow;
    public final TextView tvAutRenewEndDateErrorMessage;
    public final TextView tvOptional;
    public final TextView tvCardName;
    public final TextView tvConcession;
    public final TextView tvNoTransitPassMsg;
    public final TextView tvAutoRenewEndDate;
    public final TextView tvSelectedAutoRenewEndDate;
    public final TextView tvTermsConditions;
    public final TextView tvAutoRenewHeader;
    public final TextView tvselecttransitagency;

    /**
     * Assignment follows parameter order, not declaration order. For example, the ConstraintLayout
     * noTransitPassLayout is the eighteenth view parameter, even though its field is declared after
     * the state fields. Callers must keep that order, since many parameters share a type.
     */
    public ActivityAutoRenewKtBinding(DataBindingComponent dataBindingComponent, View view, Button button, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, LayoutPausedMdpDetailsBinding layoutPausedMdpDetailsBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, CardView cardView, LinearLayout linearLayout4, LinearLayout linearLayout5, CardView cardView2, ConstraintLayout constraintLayout, TextView textView2, CardView cardView3, RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView nestedScrollView, LinearLayout linearLayout6, ImageView imageView6, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        // 1 reserves one observable local field for this binding.
        super(dataBindingComponent, view, 1);
        this.btnAutoRenewSetupOrManage = button;
        this.dontwantautorenew = textView;
        this.ivAutRenewEndDateError = imageView;
        this.ivGPay = imageView2;
        this.ivNoTransitPass = imageView3;
        this.ivRemoveAutoRenewDate = imageView4;
        this.ivTransitAgencyLogo = imageView5;
        this.pausedDetailsLayout = linearLayout;
        this.layoutPausedMdpDetails = layoutPausedMdpDetailsBinding;
        this.llAutoRenewSelectTransitAgency = linearLayout2;
        this.llAutorenewCancel = linearLayout3;
        this.autoRenewEndDateCard = cardView;
        this.endDateLayout = linearLayout4;
        this.payby = linearLayout5;
        this.llTransitPasses = cardView2;
        this.noTransitPassLayout = constraintLayout;
        this.tvPayBy = textView2;
        this.paybyCV = cardView3;
        this.recyclerView = recyclerView;
        this.recyclerViewPayByOptions = recyclerView2;
        this.renewNestedScrollView = nestedScrollView;
        this.rlErrorAutRenewEndDate = linearLayout6;
        this.staRightArrow = imageView6;
        this.tvAutRenewEndDateErrorMessage = textView3;
        this.tvOptional = textView4;
        this.tvCardName = textView5;
        this.tvConcession = textView6;
        this.tvNoTransitPassMsg = textView7;
        this.tvAutoRenewEndDate = textView8;
        this.tvSelectedAutoRenewEndDate = textView9;
        this.tvTermsConditions = textView10;
        this.tvAutoRenewHeader = textView11;
        this.tvselecttransitagency = textView12;
    }

    /**
     * Abstract so the subclass can pair storing the value with a rebind. getIsAutoRenewOn returns
     * only mIsAutoRenewOn, so the value must land in that field to be read back.
     */
    public abstract void setIsAutoRenewOn(Boolean val);

    public abstract void setIsPaused(Boolean val);

    public abstract void setIsSetupDone(Boolean val);

    public abstract void setIsTermsAccepted(Boolean val);

    public abstract void setIsCardBlocked(Boolean val);

    public abstract void setCommutePlanDetails(CommutePlanDetails val);

    /**
     * Returns null until a value is stored, so callers that unbox the result must handle null.
     */
    public Boolean getIsAutoRenewOn() {
        return mIsAutoRenewOn;
    }

    public Boolean getIsPaused() {
        return mIsPaused;
    }

    public Boolean getIsSetupDone() {
        return mIsSetupDone;
    }

    public Boolean getIsTermsAccepted() {
        return mIsTermsAccepted;
    }

    public Boolean getIsCardBlocked() {
        return mIsCardBlocked;
    }

    public CommutePlanDetails getCommutePlanDetails() {
        return mCommutePlanDetails;
    }

    /**
     * Stores the value without requesting a rebind; no getter here returns it.
     */
    public void setIsFixedDiscount(Boolean val) {
        this.mIsFixedDiscount = val;
    }
}
