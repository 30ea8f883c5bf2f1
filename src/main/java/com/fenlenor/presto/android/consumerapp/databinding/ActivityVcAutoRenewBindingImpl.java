/*
 * Binds the auto-renew screen's view tree to typed fields and keeps one included layout, the
 * pause-details section, in step with it. A static table maps view ids to slots of a 32-entry
 * array. The public two-argument constructor fills that array from the inflated root, casts the
 * slots into the superclass fields, links the included binding and marks everything dirty. From
 * then on mDirtyFlags, guarded by this object's lock, records whether a rebind is due.
 * onFieldChange, invalidateAll and executeBindings set or clear it, and invalidateAll,
 * hasPendingBindings and executeBindings also forward work to the included binding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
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

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityVcAutoRenewBindingImpl extends ActivityVcAutoRenewBinding {

    /**
     * Describes the include: the view at slot 1 holds an inflated layout_auto_renew_pause_details,
     * and that layout's own binding is stored at slot 2 of the same array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot where mapBindings stores that view. Slots 0 to 2 are left to
     * the root, the tagged container and the include.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 32 here matches the slot count given to mapBindings below and covers the highest
        // slot used, 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        final String[] includedLayouts = {
                "layout_auto_renew_pause_details"
        };
        sIncludes.setIncludes(1, includedLayouts, new int[]{2}, new int[]{R.layout.layout_auto_renew_pause_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personalDetails, 3);
        sViewsWithIds.put(R.id.tvCardName, 4);
        sViewsWithIds.put(R.id.tvConcession, 5);
        sViewsWithIds.put(R.id.ll_g_pay_validation, 6);
        sViewsWithIds.put(R.id.iv_g_pay, 7);
        sViewsWithIds.put(R.id.tvTransitPassesTitle, 8);
        sViewsWithIds.put(R.id.llTransitPasses, 9);
        sViewsWithIds.put(R.id.llAutoRenewSelectTransitAgency, 10);
        sViewsWithIds.put(R.id.tvselecttransitagency, 11);
        sViewsWithIds.put(R.id.ivTransitAgencyLogo, 12);
        sViewsWithIds.put(R.id.tvNoPassForSelectedServiceProvider, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.tvOptional, 15);
        sViewsWithIds.put(R.id.llOptional, 16);
        sViewsWithIds.put(R.id.tvAutoRenewEndDate, 17);
        sViewsWithIds.put(R.id.llSelectedAutoRenewEndDate, 18);
        sViewsWithIds.put(R.id.tvSelectedAutoRenewEndDate, 19);
        sViewsWithIds.put(R.id.ivRemoveAutoRenewDate, 20);
        sViewsWithIds.put(R.id.rlErrorAutRenewEndDate, 21);
        sViewsWithIds.put(R.id.tvAutRenewEndDateErrorMessage, 22);
        sViewsWithIds.put(R.id.payby, 23);
        sViewsWithIds.put(R.id.paybyCV, 24);
        sViewsWithIds.put(R.id.recyclerViewPayByOptions, 25);
        sViewsWithIds.put(R.id.llAutorenewCancel, 26);
        sViewsWithIds.put(R.id.dontwantautorenew, 27);
        sViewsWithIds.put(R.id.ll_terms_and_conditon, 28);
        sViewsWithIds.put(R.id.tvbyproceedingyouare, 29);
        sViewsWithIds.put(R.id.tvTermsConditions, 30);
        sViewsWithIds.put(R.id.btnAutoRenewSetupOrManage, 31);
    }
    /**
     * Bit 0x1 is set by n() when the included layout reports field 0. Bit 0x2 is set by invalidateAll().
     */
    public long mDirtyFlags;

    /**
     * Takes views that were already found, in the superclass's parameter order, and hands them on
     * unchanged. It does no lookup, tagging or invalidation itself, so a caller using it directly
     * gets no first bind scheduled.
     */
    public ActivityVcAutoRenewBindingImpl(DataBindingComponent bindingComponent, View root, Button autoRenewSetupOrManageBtn, TextView autoRenewStatusTV, ImageView backBtn, ImageView errorIcon, ImageView infoIcon, LinearLayout layoutMain, LayoutAutoRenewPauseDetailsBinding pauseDetailsForLayout, LinearLayout paymentSectionLL, LinearLayout pddCardLL, CardView personalDetailsSectionCV, LinearLayout pddGPayLL, LinearLayout pddGPayVL, CardView pddLinkYourCardCVX, TextView pddNameTV, CardView pddStatusCV, RecyclerView pddTransitPassesRV, RecyclerView transitAgeciesRecyclerView, NestedScrollView vcPDDScrollView, LinearLayout vcPDDTermsAndConditionLL, TextView vcPDDTest, TextView vcPDDTitle, TextView vcPDDTitle2, TextView vcPDDTotalTV, TextView vcPayByPrice, TextView vcPddAddafund, TextView vcPddAutoRenewEndDateTV, TextView vcPddConcessionTV, TextView vcPddOrPrint, TextView vcPddTitleHowToPayBy) {
        super(bindingComponent, root, autoRenewSetupOrManageBtn, autoRenewStatusTV, backBtn, errorIcon, infoIcon, layoutMain, pauseDetailsForLayout, paymentSectionLL, pddCardLL, personalDetailsSectionCV, pddGPayLL, pddGPayVL, pddLinkYourCardCVX, pddNameTV, pddStatusCV, pddTransitPassesRV, transitAgeciesRecyclerView, vcPDDScrollView, vcPDDTermsAndConditionLL, vcPDDTest, vcPDDTitle, vcPDDTitle2, vcPDDTotalTV, vcPayByPrice, vcPddAddafund, vcPddAutoRenewEndDateTV, vcPddConcessionTV, vcPddOrPrint, vcPddTitleHowToPayBy);
    }

    public ActivityVcAutoRenewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree once and returns a 32-slot array, filled by view id,
        // include and binding tag, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityVcAutoRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast into the position the superclass expects, so a view whose real type
        // differs from its cast throws ClassCastException here. For example slot 31, registered
        // for R.id.btnAutoRenewSetupOrManage, becomes the Button argument, and slot 0, the root
        // NestedScrollView, fills the scroll-view argument.
        this(bindingComponent, root, (Button) bindings[31], (TextView) bindings[27], (ImageView) bindings[7], (ImageView) bindings[20], (ImageView) bindings[12], (LinearLayout) bindings[1], (LayoutAutoRenewPauseDetailsBinding) bindings[2], (LinearLayout) bindings[10], (LinearLayout) bindings[26], (CardView) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[28], (CardView) bindings[9], (TextView) bindings[23], (CardView) bindings[24], (RecyclerView) bindings[14], (RecyclerView) bindings[25], (NestedScrollView) bindings[0], (LinearLayout) bindings[21], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[30], (TextView) bindings[8], (TextView) bindings[29], (TextView) bindings[11]);
        // Registers the inherited pauseDetailsBinding as contained in this binding. This happens
        // before invalidateAll() below, which also invalidates that child.
        setContainedBinding(pauseDetailsBinding);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can look it up from the view
        // later. The two setTag(null) calls above first drop the binding tags that mapBindings
        // used to find slots 0 and 1.
        setRootTag(root);
        // Without this call the flags would stay 0 and no first bind would be scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing, which also clears a pending 0x1. The child
     * is invalidated and the rebind requested only after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.pauseDetailsBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Checks this binding's flags under the lock, then asks the included binding outside it. If
     * either one has work pending, the result is true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.pauseDetailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles change callbacks from observed local field 0, the included binding. Only fieldId 0
     * marks this binding dirty. For example (0, child, 0) sets bit 0x1 and returns true, while (0,
     * child, 7), or any other localFieldId, returns false and leaves the flags alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included pause-details layout is observed
        if (localFieldId == 0) {
            LayoutAutoRenewPauseDetailsBinding pauseDetails = (LayoutAutoRenewPauseDetailsBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Binds no values of its own. After clearing the flags it only runs the included binding's
     * pending work through executeBindingsOn.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included binding's c() runs. A bit that
            // n() sets during that call is therefore kept for the next hasPendingBindings() check.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.pauseDetailsBinding);
    }

    /**
     * Returns true for every id and ignores the value, so no caller ever sees a variable rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
