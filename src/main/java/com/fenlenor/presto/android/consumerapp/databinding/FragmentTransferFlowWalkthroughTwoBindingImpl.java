/*
 * Binds a walkthrough layout whose root is a ConstraintLayout and hands three of its TextViews to
 * the base binding. The layout has no variables or expressions, so a dirty flag is the only state
 * this binding tracks. The constructor maps views into a 7-slot array through viewIdIndexes, picks
 * slots 3 to 5 and records itself on the root. It then calls invalidateAll, which sets the flag
 * and requests a rebind; executeBindings only clears the flag again.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentTransferFlowWalkthroughTwoBindingImpl extends FragmentTransferFlowWalkthroughTwoBinding  {

    /**
     * Maps each child view id to its slot in the array built by mapBindings. Slot 0 is the root,
     * so the child slots run 1 to 6 and the array needs 7 entries.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.gpaytransferCardview1, 1);
        viewIdIndexes.put(R.id.gpaytransferimg1, 2);
        viewIdIndexes.put(R.id.gpaytransfertxt1, 3);
        viewIdIndexes.put(R.id.gpaytransfertxt2, 4);
        viewIdIndexes.put(R.id.gpaytransfertxt3, 5);
        viewIdIndexes.put(R.id.tv_gpaySpace, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, because a long write is not guaranteed to be atomic without it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only value this class sets
                // here.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change notice triggers a rebind.
        return false;
    }
    // dirty flag
    public long dirtyFlags = -1L;

    public FragmentTransferFlowWalkthroughTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-entry array with the root at index 0 and indexes 1 to 6 taken from
        // viewIdIndexes. For example, the view with id gpaytransfertxt2 lands in slot 4 and
        // becomes the second TextView passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }
    private FragmentTransferFlowWalkthroughTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared on the line above, and this call then tags the root with this
        // binding.
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so a freshly built binding starts out
        // pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No values need to be written to views, so executing only clears the flag;
            // hasPendingBindings then reports false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True is returned for any id, and no reference to the value is kept.
        return variableSet;
    }
}
