/*
 * Binds the discount plan dialog layout by finding the close icon, the title text, the plan
 * details container, the description text and the recycler view once and storing them in fields of
 * the abstract binding. The layout has no variables, so dirtyFlags only records whether a rebind
 * was asked for. invalidateAll() sets it and calls requestRebind(); executeBindings() then just
 * clears it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutMdpDiscountPlanDialogBindingImpl extends LayoutMdpDiscountPlanDialogBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the root view that
     * the constructor casts, so the ids use slots 1 to 5.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ivMDPDialogClose, 1);
        viewIdToIndex.put(R.id.tvTTCMetroPassDiscountTitle, 2);
        viewIdToIndex.put(R.id.llMDPPlanDetails, 3);
        viewIdToIndex.put(R.id.tvMDPDiscountDescription, 4);
        viewIdToIndex.put(R.id.mdpRecyclerView, 5);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work until the first b() runs.
     */
    public long dirtyFlags = -1;
    public LayoutMdpDiscountPlanDialogBindingImpl(DataBindingComponent component, View root) {
        // Six slots cover the root plus the five mapped ids, up to index 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdToIndex));
    }

    private LayoutMdpDiscountPlanDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[2]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the constructor leaves dirtyFlags at 0x1 with
        // a rebind queued.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so running the bindings only marks the binding clean.
            dirtyFlags = 0L;
        }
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
