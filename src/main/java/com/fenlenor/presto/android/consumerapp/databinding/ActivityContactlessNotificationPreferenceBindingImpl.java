/*
 * Binds the contactless notification preference layout and binds no data. The ids in sViewsWithIds
 * fill slots 1 through 27 of a 28-slot array, slot 0 is the root ConstraintLayout, and none of the
 * views is kept in a field. The base observes zero fields, so the only dirty bit ever set is 0x2,
 * from invalidateAll, and executeBindings just clears it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityContactlessNotificationPreferenceBindingImpl extends ActivityContactlessNotificationPreferenceBinding  {

    /**
     * Ids map to slots 1 to 27 in declaration order; mapBindings uses this table to place each
     * view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtnotificationmsg, 1);
        sViewsWithIds.put(R.id.txtpushtitle, 2);
        sViewsWithIds.put(R.id.notificationOptions, 3);
        sViewsWithIds.put(R.id.unpaidFareContainer, 4);
        sViewsWithIds.put(R.id.uppaidfaretitle, 5);
        sViewsWithIds.put(R.id.simpleSwitch, 6);
        sViewsWithIds.put(R.id.tvUpPaidDesc, 7);
        sViewsWithIds.put(R.id.savedpaymentview, 8);
        sViewsWithIds.put(R.id.cardVerificationContainerr, 9);
        sViewsWithIds.put(R.id.cardVerificationtitle, 10);
        sViewsWithIds.put(R.id.cardVerifySwitch, 11);
        sViewsWithIds.put(R.id.tvcardVerificationDesc, 12);
        sViewsWithIds.put(R.id.cardverifiocationDevicer, 13);
        sViewsWithIds.put(R.id.cardblockedContainer, 14);
        sViewsWithIds.put(R.id.cardBlockedtitle, 15);
        sViewsWithIds.put(R.id.cardBlockedSwitch, 16);
        sViewsWithIds.put(R.id.tvcardBlockedDesc, 17);
        sViewsWithIds.put(R.id.cardBlockedDevicer, 18);
        sViewsWithIds.put(R.id.inspectionContainer, 19);
        sViewsWithIds.put(R.id.inspectionFaretitle, 20);
        sViewsWithIds.put(R.id.inspectionFareSwitch, 21);
        sViewsWithIds.put(R.id.tvinspoectionfareDesc, 22);
        sViewsWithIds.put(R.id.inspectionfareDevicer, 23);
        sViewsWithIds.put(R.id.missedTapoffContainer, 24);
        sViewsWithIds.put(R.id.missedtapofftitle, 25);
        sViewsWithIds.put(R.id.missedtapoffSwitch, 26);
        sViewsWithIds.put(R.id.missedtapoffDesc, 27);
    }

    public ActivityContactlessNotificationPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is the 27 mapped slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityContactlessNotificationPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so after construction the flags hold exactly 0x2
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Field change callback; this layout observes no fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at first; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
