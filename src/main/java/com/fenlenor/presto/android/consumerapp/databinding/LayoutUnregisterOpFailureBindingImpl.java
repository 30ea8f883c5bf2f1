/*
 * Concrete binding for the unregister failure layout. The view tree is mapped into 6 slots, slots
 * 4 and 5 become the retry and returnHome buttons, and the ConstraintLayout root gets this binding
 * as its tag. invalidateAll sets the one dirty bit and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutUnregisterOpFailureBindingImpl extends LayoutUnregisterOpFailureBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5 and slot 0 holds the root, giving the 6 slots mapped in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ivTick, 2);
        sViewsWithIds.put(R.id.errorText, 3);
        sViewsWithIds.put(R.id.retry, 4);
        sViewsWithIds.put(R.id.returnHome, 5);
    }

    public LayoutUnregisterOpFailureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutUnregisterOpFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: the base constructor assigns the first Button argument to retry and
        // the second to returnHome.
        super(bindingComponent, root
            , (Button) bindings[4]
            , (Button) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Clearing under the lock keeps this reset from racing a concurrent invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
