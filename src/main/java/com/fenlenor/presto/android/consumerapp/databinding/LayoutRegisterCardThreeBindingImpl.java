/*
 * Binds the third register-card layout without exposing any view: mapBindings still walks the root
 * with a 22-slot array and the id table below, but the private constructor uses only slot 0. It
 * passes 0 local fields to the base class, clears the root's tag, stores the binding on the root
 * and invalidates once. mDirtyFlags is the only state, set by invalidateAll and cleared by
 * executeBindings under a lock on this.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutRegisterCardThreeBindingImpl extends LayoutRegisterCardThreeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 must stay below the 22 passed to mapBindings; slot 0 is the root, which
        // must be a ScrollView for the constructor's cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpayProgressBar, 1);
        sViewsWithIds.put(R.id.gpayTitleBar1, 2);
        sViewsWithIds.put(R.id.gpayTitleBar2, 3);
        sViewsWithIds.put(R.id.gpayTitleBar3, 4);
        sViewsWithIds.put(R.id.gpayprogressTitle, 5);
        sViewsWithIds.put(R.id.title_cardadded, 6);
        sViewsWithIds.put(R.id.ivTick, 7);
        sViewsWithIds.put(R.id.title_cardinfo, 8);
        sViewsWithIds.put(R.id.gpayprogressview, 9);
        sViewsWithIds.put(R.id.txt1, 10);
        sViewsWithIds.put(R.id.txt2, 11);
        sViewsWithIds.put(R.id.txt3, 12);
        sViewsWithIds.put(R.id.txt4, 13);
        sViewsWithIds.put(R.id.tvTransitPassesTitle, 14);
        sViewsWithIds.put(R.id.cvLoadPrestoCard, 15);
        sViewsWithIds.put(R.id.tvLoadPrestoCardDescription, 16);
        sViewsWithIds.put(R.id.cvAutoLoad, 17);
        sViewsWithIds.put(R.id.tvSetupAutoLoadDescription, 18);
        sViewsWithIds.put(R.id.cvSetUpAutorenew, 19);
        sViewsWithIds.put(R.id.tvAutoRenewDescription, 20);
        sViewsWithIds.put(R.id.registerCardDone, 21);
    }

    public LayoutRegisterCardThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private LayoutRegisterCardThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are registered, so onFieldChange below returns false for all of them.
        super(bindingComponent, root, 0);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Java runs the all-ones initializer of mDirtyFlags once super returns; this call then
        // replaces it with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment leaves bit 0 alone set, whatever bits were there before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }

    // bit 0: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
