/*
 * Finds the views of the pass-purchase layout by id and feeds them into the typed fields of its
 * abstract parent. A static id table assigns 41 view ids to slots 1 to 41. The two-argument
 * constructor asks mapBindings for a 42-slot array, casts selected slots into the parent's
 * constructor, tags the root and schedules a first bind. The layout observes nothing and
 * executeBindings sets no view values, so the dirty-flag methods only record and clear the single
 * pending state that invalidateAll sets.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * n() never marks anything, so the only pending state comes from invalidateAll().
 */
public class ActivityVcIxdaVikBindingImpl extends ActivityVcIxdaVikBinding {

    /**
     * Static and shared by every instance. It is built once in the static block below and passed
     * to each mapBindings call.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the tagged root view.
        sViewsWithIds.put(R.id.layoutEmpty, 1);
        sViewsWithIds.put(R.id.layoutDetails, 2);
        sViewsWithIds.put(R.id.layoutHeader, 3);
        sViewsWithIds.put(R.id.personalDetails, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvUserConcession, 6);
        sViewsWithIds.put(R.id.ll_g_pay_validation, 7);
        sViewsWithIds.put(R.id.iv_g_pay, 8);
        sViewsWithIds.put(R.id.gpayProgressBar, 9);
        sViewsWithIds.put(R.id.gpayTitleBar1, 10);
        sViewsWithIds.put(R.id.gpayTitleBar2, 11);
        sViewsWithIds.put(R.id.gpayTitleBar3, 12);
        sViewsWithIds.put(R.id.gpayViewBar3, 13);
        sViewsWithIds.put(R.id.gpayTitleBar4, 14);
        sViewsWithIds.put(R.id.gpayprogressTitle, 15);
        sViewsWithIds.put(R.id.tvTransitPassesTitle, 16);
        sViewsWithIds.put(R.id.llTransitPasses, 17);
        sViewsWithIds.put(R.id.llLoadPassSelectTransitAgency, 18);
        sViewsWithIds.put(R.id.selecttransitagency, 19);
        sViewsWithIds.put(R.id.ivSPLogo, 20);
        sViewsWithIds.put(R.id.tvNoPassAvailable, 21);
        sViewsWithIds.put(R.id.recycler_passes, 22);
        sViewsWithIds.put(R.id.payby, 23);
        sViewsWithIds.put(R.id.paybyCV, 24);
        sViewsWithIds.put(R.id.recyclerView_PayBy, 25);
        sViewsWithIds.put(R.id.reviewTitle, 26);
        sViewsWithIds.put(R.id.reviewCard, 27);
        sViewsWithIds.put(R.id.llFundAdded, 28);
        sViewsWithIds.put(R.id.txtfundsadded, 29);
        sViewsWithIds.put(R.id.loadedAmount, 30);
        sViewsWithIds.put(R.id.llNewBalance, 31);
        sViewsWithIds.put(R.id.txtnewbalance, 32);
        sViewsWithIds.put(R.id.updatedamount, 33);
        sViewsWithIds.put(R.id.line1, 34);
        sViewsWithIds.put(R.id.llConfirmationNumber, 35);
        sViewsWithIds.put(R.id.totalOrderHeading, 36);
        sViewsWithIds.put(R.id.tvTotal, 37);
        sViewsWithIds.put(R.id.ll_terms_and_conditon, 38);
        sViewsWithIds.put(R.id.tvproceed, 39);
        sViewsWithIds.put(R.id.tvTermsConditions_passes, 40);
        sViewsWithIds.put(R.id.btnbuyPasses, 41);
    }
    /**
     * Only bit 0x1 is ever set, and only by invalidateAll(). b() resets it to zero.
     */
    public long mDirtyFlags;

    /**
     * Forwards all 31 views to the parent unchanged, in the parent's parameter order. Unlike the
     * two-argument constructor, it neither tags the root nor calls invalidateAll, so no first bind
     * is scheduled.
     */
    public ActivityVcIxdaVikBindingImpl(DataBindingComponent bindingComponent,
                                           View root,
                                           Button buyPassesButton,
                                           LinearLayout transitAgencyLayout,
                                           View emptyView,
                                           TextView titleText,
                                           ImageView logoImage,
                                           LinearLayout passesLayout,
                                           LinearLayout payByLayout,
                                           RelativeLayout headerLayout,
                                           LinearLayout fundAddedLayout,
                                           LinearLayout newBalanceLayout,
                                           LinearLayout confirmationLayout,
                                           LinearLayout termsLayout,
                                           LinearLayout totalLayout,
                                           TextView reviewTitle,
                                           NestedScrollView scrollView,
                                           TextView totalTitle,
                                           CardView reviewCard,
                                           RecyclerView passesRecycler,
                                           RecyclerView payByRecycler,
                                           CardView paymentCard,
                                           TextView fundsAddedText,
                                           TextView newBalanceText,
                                           TextView amountText,
                                           TextView dividerText,
                                           TextView orderHeadingText,
                                           TextView totalText,
                                           TextView termsText,
                                           TextView proceedText,
                                           TextView termsLinkText,
                                           TextView updatedAmountText,
                                           TextView noPassText) {
        super(bindingComponent, root, buyPassesButton, transitAgencyLayout, emptyView,
                titleText, logoImage, passesLayout, payByLayout, headerLayout,
                fundAddedLayout, newBalanceLayout, confirmationLayout, termsLayout, totalLayout,
                reviewTitle, scrollView, totalTitle, reviewCard, passesRecycler, payByRecycler,
                paymentCard, fundsAddedText, newBalanceText, amountText, dividerText,
                orderHeadingText, totalText, termsText, proceedText, termsLinkText,
                updatedAmountText, noPassText);
    }

    public ActivityVcIxdaVikBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 42 slots cover the root at 0 plus the highest id slot, 41. The null means the layout
        // has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private ActivityVcIxdaVikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The n-th cast fills the parent's n-th view parameter. For example bindings[41],
        // registered for R.id.btnbuyPasses, becomes buyPassesButton, and bindings[0], the root,
        // becomes scrollView. A view whose real type differs from its cast throws
        // ClassCastException here.
        this(bindingComponent, root, (Button) bindings[41], (LinearLayout) bindings[9], (View) bindings[13], (TextView) bindings[15], (ImageView) bindings[20], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (RelativeLayout) bindings[3], (LinearLayout) bindings[35], (LinearLayout) bindings[28], (LinearLayout) bindings[18], (LinearLayout) bindings[31], (LinearLayout) bindings[38], (TextView) bindings[26], (NestedScrollView) bindings[0], (TextView) bindings[23], (CardView) bindings[27], (RecyclerView) bindings[22], (RecyclerView) bindings[25], (CardView) bindings[27], (TextView) bindings[26], (TextView) bindings[19], (TextView) bindings[36], (TextView) bindings[40], (TextView) bindings[37], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[29], (TextView) bindings[32], (TextView) bindings[33]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's binding tag is cleared and stores this binding on the root view,
        // where DataBindingUtil can find it again.
        setRootTag(root);
        // Sets the flag and requests the first rebind. Without this call, hasPendingBindings would
        // report false from the start.
        invalidateAll();
    }

    /**
     * Assigns 0x1 under the lock, then calls requestRebind outside it, so the scheduled pass
     * already sees the flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any non-zero value means a bind is due.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field, so no observed change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId,
                        Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view values. It only clears the flag, so hasPendingBindings turns false after a
     * pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any id and ignores the value, always reporting success.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
