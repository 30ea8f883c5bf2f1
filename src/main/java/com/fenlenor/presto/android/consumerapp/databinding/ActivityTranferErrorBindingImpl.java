/*
 * Binds a root ConstraintLayout that includes two card layouts, so its pending state combines its
 * own dirtyFlags with that of both nested bindings. invalidateAll() marks this binding and
 * invalidates both children before requesting a rebind. A change reported for either child ORs in
 * that child's bit. executeBindings() clears the word and then runs each child's bindings in turn.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityTranferErrorBindingImpl extends ActivityTranferErrorBinding {

    /**
     * Bit 1 marks a change in the oct-fail child (local field 0), bit 2 a change in the fail child
     * (local field 1), and bit 4 a full invalidation. The word is -1 until construction finishes.
     */
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Three slots: the root at 0 and the two includes at 1 and 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The three arrays line up by position: the first layout name goes to slot 1 with the
        // first resource, the second to slot 2. Reordering one array without the others puts the
        // wrong binding in a slot.
        ActivityTranferErrorBindingImpl.includedLayouts.setIncludes(0, new String[]{"layout_card_transfer_fail", "layout_card_transfer_oct_fail"}, new int[]{1, 2}, new int[]{R.layout.layout_card_transfer_fail, R.layout.layout_card_transfer_oct_fail});
    }

    public ActivityTranferErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityTranferErrorBindingImpl.includedLayouts, null));
    }

    // Takes the views mapped once by the public constructor
    private ActivityTranferErrorBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The superclass constructor needs the nested bindings, so slots 1 and 2 are cast here
        // before any other setup.
        super(bindingComponent, root, (LayoutCardTransferFailBinding) bindings[1], (LayoutCardTransferOctFailBinding) bindings[2]);
        this.dirtyFlags = -1;

        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object)null);
        // setContainedBinding makes this binding the parent of each child that mapping produced.
        if (ActivityTranferErrorBindingImpl.this.cardTransferFailBinding != null) {
            ActivityTranferErrorBindingImpl.this.setContainedBinding(ActivityTranferErrorBindingImpl.this.cardTransferFailBinding);
        }
        if (ActivityTranferErrorBindingImpl.this.cardTransferOctFailBinding != null) {
            ActivityTranferErrorBindingImpl.this.setContainedBinding(ActivityTranferErrorBindingImpl.this.cardTransferOctFailBinding);
        }
        ActivityTranferErrorBindingImpl.this.setRootTag(root);
        ActivityTranferErrorBindingImpl.this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.cardTransferFailBinding);
        executeBindingsOn(this.cardTransferOctFailBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        // A child with pending work makes the whole binding pending, even when this binding's own
        // word is 0.
        if (this.cardTransferFailBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cardTransferOctFailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier child-change bits are dropped; from any state
            // the word becomes 4.
            this.dirtyFlags = 4L;
        }
        this.cardTransferFailBinding.invalidateAll();
        this.cardTransferOctFailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeCardTransferOctFailBinding((LayoutCardTransferOctFailBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeCardTransferFailBinding((LayoutCardTransferFailBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCardTransferFailBinding(final LayoutCardTransferFailBinding layoutCardTransferFailBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only fieldId 0 counts. From the invalidateAll() state of 4, a change here gives 4 | 2 = 6.
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeCardTransferOctFailBinding(final LayoutCardTransferOctFailBinding layoutCardTransferOctFailBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // From the invalidateAll() state of 4 a change here gives 5, and after a fail-child
            // change as well, 6 | 1 = 7.
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
