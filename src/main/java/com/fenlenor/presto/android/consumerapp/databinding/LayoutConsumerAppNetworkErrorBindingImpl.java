/*
 * Looks up the network-error layout's views by id, hands them to the superclass and tracks only
 * whether a rebind is pending. The constructor maps the views, clears the root's tag, then calls
 * invalidateAll(). executeBindings() just clears the flag, since no view value is bound here.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutConsumerAppNetworkErrorBindingImpl extends LayoutConsumerAppNetworkErrorBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNetworkErrorTitle, 1);
        sViewsWithIds.put(R.id.tvNetworkErrorMsg, 2);
        sViewsWithIds.put(R.id.btnOfflineEticket, 3);
        sViewsWithIds.put(R.id.btnNeworkErrorRefreshPage, 4);
    }

    public LayoutConsumerAppNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutConsumerAppNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters in the superclass's parameter order, not in index order: the
        // refresh button is slot 4, the offline button slot 3, the message slot 2 and the title
        // slot 1.
        super(bindingComponent, root
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor and by callers; requestRebind() schedules executeBindings(),
     * which resets the flag to 0.
     */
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
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until invalidateAll() in the constructor replaces this with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
