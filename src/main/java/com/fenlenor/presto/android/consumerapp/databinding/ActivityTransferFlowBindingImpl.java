/*
 * Binds a FrameLayout root that includes two layouts, so it combines its own dirtyFlags with the
 * pending state of both nested bindings. invalidateAll() sets this binding's word and invalidates
 * both children before requesting a rebind. A change for either child ORs in that child's bit.
 * executeBindings() clears the word and then runs the add-to-wallet child's bindings before the
 * transfer child's.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityTransferFlowBindingImpl extends ActivityTransferFlowBinding {

    /**
     * Bit 1 marks an add-to-wallet child change (local field 0), bit 2 a transfer child change
     * (local field 1), and bit 4 a full invalidation. The word is -1 during construction.
     */
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Layout names, slot indices and resource ids line up by position: add-to-wallet in slot
        // 1, transfer card in slot 2.
        ActivityTransferFlowBindingImpl.includedLayouts.setIncludes(0, new String[]{"layout_add_card_to_wallet", "layout_transfer_presto_card"}, new int[]{1, 2}, new int[]{R.layout.layout_add_card_to_wallet, R.layout.layout_transfer_presto_card});
    }

    public ActivityTransferFlowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityTransferFlowBindingImpl.includedLayouts, null));
    }

    // Takes the views mapped once by the public constructor
    private ActivityTransferFlowBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Arguments follow the superclass order, transfer first, so slot 2 is passed before slot
        // 1.
        super(bindingComponent, root, (LayoutTransferPrestoCardBinding) bindings[2], (LayoutAddCardToWalletBinding) bindings[1]);
        // All bits are set until the invalidateAll() call below narrows the word to 4.
        this.dirtyFlags = -1;

        final FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag((Object)null);
        // setContainedBinding makes this binding the parent of each child that mapping produced.
        if (ActivityTransferFlowBindingImpl.this.transferPrestoCardBinding != null) {
            ActivityTransferFlowBindingImpl.this.setContainedBinding(ActivityTransferFlowBindingImpl.this.transferPrestoCardBinding);
        }
        if (ActivityTransferFlowBindingImpl.this.addCardToWalletBinding != null) {
            ActivityTransferFlowBindingImpl.this.setContainedBinding(ActivityTransferFlowBindingImpl.this.addCardToWalletBinding);
        }
        ActivityTransferFlowBindingImpl.this.setRootTag(root);
        ActivityTransferFlowBindingImpl.this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The flags are cleared before the children run, so a change reported while they execute
        // sets a fresh bit instead of being wiped.
        executeBindingsOn(this.addCardToWalletBinding);
        executeBindingsOn(this.transferPrestoCardBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        // This binding's own bits are checked first, then each child in turn; the first one with
        // pending work returns true.
        if (this.addCardToWalletBinding.hasPendingBindings()) {
            return true;
        }
        if (this.transferPrestoCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so bits 1 and 2 from earlier child changes are replaced by 4.
            this.dirtyFlags = 4L;
        }
        this.addCardToWalletBinding.invalidateAll();
        this.transferPrestoCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeAddCardToWalletBinding((LayoutAddCardToWalletBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeTransferPrestoCardBinding((LayoutTransferPrestoCardBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeAddCardToWalletBinding(final LayoutAddCardToWalletBinding layoutAddCardToWalletBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only fieldId 0 counts. From the invalidateAll() state of 4, a change here gives 4 | 1 = 5.
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeTransferPrestoCardBinding(final LayoutTransferPrestoCardBinding layoutTransferPrestoCardBinding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // After invalidateAll() this gives 4 | 2 = 6, and with an add-to-wallet change as
            // well, 5 | 2 = 7.
            this.dirtyFlags |= 0x2L;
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
