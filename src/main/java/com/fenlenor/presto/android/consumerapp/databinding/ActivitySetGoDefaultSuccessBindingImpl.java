/*
 * Binds the success screen, whose root constraint layout (slot 0) hosts two included layouts whose
 * bindings land in slots 1 and 2 of a three-slot array. The constructor hands both bindings to the
 * base, makes this binding their container, clears the root's lookup tag and stores itself on the
 * root. invalidateAll, hasPendingBindings and executeBindings then forward to both children, while
 * mDirtyFlags holds this binding's own bits under its lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySetGoDefaultSuccessBindingImpl extends ActivitySetGoDefaultSuccessBinding  {

    /**
     * Only root slot 0 hosts includes, and no ID table is passed to mapBindings, so the three
     * slots are the root and the two included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"activity_set_go_trip_remove_success", "activity_set_go_trip_success_new"}, new int[]{1, 2},
                new int[]{R.layout.activity_set_go_trip_remove_success, R.layout.activity_set_go_trip_success_new});
    }

    public ActivitySetGoDefaultSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private ActivitySetGoDefaultSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the remove-success binding and slot 2 the new-success one, matching the
        // order of the include arrays above, or the casts fail.
        super(bindingComponent, root
            , (com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripRemoveSuccessBinding) bindings[1]
            , (com.fenlenor.presto.android.consumerapp.databinding.ActivitySetGoTripSuccessNewBinding) bindings[2]
            );
        // included bindings report to this binding as their container
        if (this.removeSuccessLayout != null) {
            setContainedBinding(this.removeSuccessLayout);
        }
        if (this.successLayout != null) {
            setContainedBinding(this.successLayout);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x4, dropping any 0x1 or 0x2 already set, and invalidates both
     * children before scheduling the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        removeSuccessLayout.invalidateAll();
        successLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (removeSuccessLayout.hasPendingBindings()) {
            return true;
        }
        if (successLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Field 0 with fieldId 0 sets 0x1 and field 1 with fieldId 0 sets 0x2; any other combination
     * returns false and nothing is scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole included binding changed
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Flags are cleared before the children run, so a change notice that arrives during their pass
     * sets a fresh bit and leaves work pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(removeSuccessLayout);
        executeBindingsOn(successLayout);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): successLayout
        flag 1 (0x2L): removeSuccessLayout
        flag 2 (0x4L): full rebind
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
