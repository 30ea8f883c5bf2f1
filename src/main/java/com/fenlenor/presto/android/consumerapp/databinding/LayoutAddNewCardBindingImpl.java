/*
 * Binds a layout that exposes no view fields. The two-argument constructor maps 14 slots only to
 * reach the root, then clears the root's tag, records this binding on it and marks it dirty.
 * executeBindings just resets the dirty flag, because no variable or field drives any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutAddNewCardBindingImpl extends LayoutAddNewCardBinding {

    /**
     * Thirteen ids fill slots 1 to 13, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.gpayProgressBar, 1);
        sViewsWithIds.put(R.id.gpayTitleBar1, 2);
        sViewsWithIds.put(R.id.gpayTitleBar2, 3);
        sViewsWithIds.put(R.id.gpayTitleBar3, 4);
        sViewsWithIds.put(R.id.gpayTitleBar4, 5);
        sViewsWithIds.put(R.id.loadCardTitle, 6);
        sViewsWithIds.put(R.id.loadCardtxtMsg, 7);
        sViewsWithIds.put(R.id.loadCardLabel, 8);
        sViewsWithIds.put(R.id.loadCardView1, 9);
        sViewsWithIds.put(R.id.loadCardbtn1, 10);
        sViewsWithIds.put(R.id.loadCardLabel2, 11);
        sViewsWithIds.put(R.id.loadCardView2, 12);
        sViewsWithIds.put(R.id.loadCardbtn2, 13);
    }

    public LayoutAddNewCardBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public LayoutAddNewCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the highest index (13) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutAddNewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component, the root and a local field count of 0 go up to the parent. The
        // mapped array is read just to reach the root at slot 0.
        this(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered above, so this can only return false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    /**
     * Sets dirty bit 0x1 under the lock before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
