/*
 * Binds the cancellation dialog layout to its superclass by finding three views by id, with a
 * ScrollView as root. Only a dirty flag is kept: invalidateAll() sets it and schedules a rebind,
 * and executeBindings() clears it without touching any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutContractCancellationDialogBindingImpl extends LayoutContractCancellationDialogBinding {

    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancellationContractMsg, 1);
        sViewsWithIds.put(R.id.tvCancellationContractMsg1, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
    }

    public LayoutContractCancellationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutContractCancellationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The done button at slot 3 comes first to match the superclass parameter order; the two
        // messages follow from slots 1 and 2.
        super(bindingComponent, root
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings() is true until b() runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings() first runs, since the flag is never 0 before
     * then.
     */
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until invalidateAll() in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
