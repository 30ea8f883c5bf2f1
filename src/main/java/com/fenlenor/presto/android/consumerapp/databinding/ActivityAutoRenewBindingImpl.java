/*
 * Locates the auto-renew layout's views and its one included layout, and forwards binding work to
 * that included binding. mapBindings fills 29 slots from sIncludes and sViewsWithIds. The private
 * constructor passes those slots by position to the superclass, registers the included binding and
 * runs invalidateAll. Invalidation, the pending check and executeBindings all reach through to
 * layoutMdpDetails, since no view of this layout is updated here; its own dirty bits only mark
 * that a pass is due.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityAutoRenewBindingImpl extends ActivityAutoRenewBinding {
    /**
     * 29 slots in total. The included layout sits in slot 2, inside the container in slot 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(29);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 receives the binding object built for the include rather than a View. That is why
        // mapBindings returns Object[] and the constructor casts slot 2 to
        // LayoutAutoRenewPauseDetailsBinding.
        sIncludes.setIncludes(1, new String[] {"layout_auto_renew_pause_details"}, new int[] {2}, new int[] {R.layout.layout_auto_renew_pause_details});
        // Ids fill slots 3 to 28; slots 0 and 1 have no entry in this map.
        sViewsWithIds.put(R.id.tvCardName, 3);
        sViewsWithIds.put(R.id.tvConcession, 4);
        sViewsWithIds.put(R.id.tvTransitPassesTitle, 5);
        sViewsWithIds.put(R.id.llTransitPasses, 6);
        sViewsWithIds.put(R.id.llAutoRenewSelectTransitAgency, 7);
        sViewsWithIds.put(R.id.tvselecttransitagency, 8);
        sViewsWithIds.put(R.id.ivTransitAgencyLogo, 9);
        sViewsWithIds.put(R.id.tvNoPassForSelectedServiceProvider, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.tvOptional, 12);
        sViewsWithIds.put(R.id.llOptional, 13);
        sViewsWithIds.put(R.id.tvAutoRenewEndDate, 14);
        sViewsWithIds.put(R.id.llSelectedAutoRenewEndDate, 15);
        sViewsWithIds.put(R.id.tvSelectedAutoRenewEndDate, 16);
        sViewsWithIds.put(R.id.ivRemoveAutoRenewDate, 17);
        sViewsWithIds.put(R.id.rlErrorAutRenewEndDate, 18);
        sViewsWithIds.put(R.id.tvAutRenewEndDateErrorMessage, 19);
        sViewsWithIds.put(R.id.payby, 20);
        sViewsWithIds.put(R.id.paybyCV, 21);
        sViewsWithIds.put(R.id.recyclerViewPayByOptions, 22);
        sViewsWithIds.put(R.id.llAutorenewCancel, 23);
        sViewsWithIds.put(R.id.dontwantautorenew, 24);
        sViewsWithIds.put(R.id.tvbyproceedingyouare, 25);
        sViewsWithIds.put(R.id.tvTermsConditions, 26);
        sViewsWithIds.put(R.id.btnAutoRenewSetupOrManage, 27);
        sViewsWithIds.put(R.id.footerLayout, 28);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x2
     * before any pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAutoRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 is the highest slot (28) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAutoRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by superclass parameter order. For example, slot 13 fills endDateContainer
        // and slot 20 (id payby) fills tvSelectPaymentOption.
        super(bindingComponent, root
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (com.fenlenor.presto.android.consumerapp.databinding.LayoutAutoRenewPauseDetailsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Registers layoutMdpDetails as contained in this binding; executeBindings later runs it
        // through executeBindingsOn.
        setContainedBinding(this.layoutMdpDetails);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Clears the tag the root view carried for mapping; the container in slot 1 is cleared on
        // the line above.
        this.renewNestedScrollView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also reaches the included layout.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation; onFieldChange sets 0x1 instead.
                mDirtyFlags = 0x2L;
        }
        // Cascades so a full invalidation also covers the included layout's own bindings.
        layoutMdpDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags may be clear while the included layout still waits, so both are
        // checked.
        if (layoutMdpDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0 is the included pause details layout; fieldId 0 means all of its properties changed
        if (localFieldId == 0) {
            // Any other fieldId returns false, so only a whole-object change marks this binding
            // dirty.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are only cleared, because no view of this layout depends on them.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, if any, as part of this pass.
        executeBindingsOn(layoutMdpDetails);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
