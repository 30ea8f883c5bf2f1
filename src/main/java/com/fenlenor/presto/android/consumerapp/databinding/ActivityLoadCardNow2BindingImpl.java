/*
 * Builds the concrete binding for that screen. mapBindings fills a nine-slot array from the ids
 * listed in the static block, and the private constructor picks out slots 2 and 7 for the parent's
 * two fields. The callbacks only keep a dirty flag, since nothing is bound to data.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityLoadCardNow2BindingImpl extends ActivityLoadCardNow2Binding {

    /**
     * Gives each id a slot from 1 to 8; slot 0 holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingInProgressTV, 1);
        sViewsWithIds.put(R.id.load_progressbar, 2);
        sViewsWithIds.put(R.id.loadingCardDescription, 3);
        sViewsWithIds.put(R.id.tapcardTextView, 4);
        sViewsWithIds.put(R.id.tapcardDescriptionTextView, 5);
        sViewsWithIds.put(R.id.llNotWorkingLayout, 6);
        sViewsWithIds.put(R.id.whereDoITapTextView, 7);
        sViewsWithIds.put(R.id.nfc_tap_card_instruction_layout, 8);
    }

    public ActivityLoadCardNow2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityLoadCardNow2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.load_progressbar maps to slot 2 and R.id.whereDoITapTextView maps to slot 7, so
        // those slots become the two parent fields. The other mapped views are found but not kept.
        // The root in slot 0 is cast to ScrollView below, so the layout root must be one.
        super(bindingComponent, root
                , (com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched from that view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced with bit 0 alone, and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as accepted while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so this only clears the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
