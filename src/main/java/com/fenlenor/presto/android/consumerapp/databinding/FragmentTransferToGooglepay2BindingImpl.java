/*
 * Binds a layout with three mapped child views but exposes none of them, because the base class
 * has no fields. The public two-argument constructor maps four slots. The private constructor then
 * chains to the forwarding constructor with a local field count of 0, clears the root's tag,
 * records this binding on the root and invalidates it. The dirty flag starts at its default of 0
 * and becomes 1 through invalidateAll.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentTransferToGooglepay2BindingImpl extends FragmentTransferToGooglepay2Binding  {

    /**
     * Three child views take slots 1 to 3, and slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.gpayinfocardView, 1);
        viewIdIndexes.put(R.id.txttransfergpayTitle, 2);
        viewIdIndexes.put(R.id.btnRevokeCreateAccount, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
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
                // The only place a nonzero value is written, since the field has no initializer.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the chained constructor sets the local field count
        // to 0.
        return false;
    }
    // dirty flag
    public long dirtyFlags;

    /**
     * Forwards straight to the base without mapping views, tagging the root or invalidating. A
     * binding made this way therefore reports nothing pending until invalidateAll is called.
     */
    public FragmentTransferToGooglepay2BindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public FragmentTransferToGooglepay2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are needed: the root at 0, plus gpayinfocardView, txttransfergpayTitle and
        // btnRevokeCreateAccount at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private FragmentTransferToGooglepay2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Chains with a local field count of 0, which matches onFieldChange returning false.
        this(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Slot 0 is cast only to View, so any root type passes here; its cleared tag is replaced
        // with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no view writes, so the flag is just cleared.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
