/*
 * Builds the FAQ page binding from a 3-slot array that mapBindings fills, passing slot 1 as the
 * version text and slot 2 as the list. It then clears the root's tag, registers the binding on
 * root and leaves one pending bit for the first rebind.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySettingFaqPageBindingImpl extends ActivitySettingFaqPageBinding  {

    /**
     * Slot 1 holds the version TextView and slot 2 the RecyclerView, so the array needs 3 entries
     * to reach slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.faq_app_version_tv, 1);
        sViewsWithIds.put(R.id.faq_page_rv, 2);
    }

    public ActivitySettingFaqPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Casting bindings[0] to RelativeLayout requires the page's root view to be one.
     */
    private ActivitySettingFaqPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer set all bits; invalidateAll() leaves only 0x1 pending.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // Resets the 0x1 bit that the constructor left, so the next hasPendingBindings() call
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
