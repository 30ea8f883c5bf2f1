/*
 * Builds the concrete binding for that screen. mapBindings fills a twelve-slot array from the id
 * table, and the private constructor hands slots 11, 10 and 5 to the parent. The callbacks keep
 * only a dirty flag, because nothing is bound to data.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityLoadOptionsBindingImpl extends ActivityLoadOptionsBinding {

    /**
     * Gives the ids slots 1 to 11; slot 0 holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadOptionsTextView, 1);
        sViewsWithIds.put(R.id.haveYourCardTextView, 2);
        sViewsWithIds.put(R.id.loadNowCardView, 3);
        sViewsWithIds.put(R.id.loadNowTextView, 4);
        sViewsWithIds.put(R.id.loadNowButton, 5);
        sViewsWithIds.put(R.id.donthavecardTextView, 6);
        sViewsWithIds.put(R.id.loadLaterCardView, 7);
        sViewsWithIds.put(R.id.ivLoadLater, 8);
        sViewsWithIds.put(R.id.loadLaterDescriptionTV, 9);
        sViewsWithIds.put(R.id.loadLaterLearnMore, 10);
        sViewsWithIds.put(R.id.loadLaterButton, 11);
    }

    public ActivityLoadOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityLoadOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.loadLaterButton maps to 11, R.id.loadLaterLearnMore to 10 and R.id.loadNowButton to
        // 5, so those slots fill the parent's three fields in its parameter order. The root in
        // slot 0 is cast to ScrollView below.
        super(bindingComponent, root
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[5]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 0 and schedules a rebind.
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
     * True until executeBindings clears the flag.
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
     * Nothing is bound, so only the flag is cleared.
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
