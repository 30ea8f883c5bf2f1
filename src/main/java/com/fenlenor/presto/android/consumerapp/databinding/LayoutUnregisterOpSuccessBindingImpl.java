/*
 * Finds the views of a layout that has no variables and hands four of them to the base binding's
 * fields. The static table gives eight view ids the slots 1 to 8, and mapBindings collects the
 * views into nine slots. The dirty flags only record that a full rebind is wanted. executeBindings
 * clears them without writing any view value, so the views change only through the tag calls made
 * at construction.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutUnregisterOpSuccessBindingImpl extends LayoutUnregisterOpSuccessBinding {

    /**
     * Slot 0 is not listed because mapBindings puts the root view there. The view at slot 7 is
     * cast to a Guideline.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ivTick, 2);
        sViewsWithIds.put(R.id.titleCardDetails, 3);
        sViewsWithIds.put(R.id.cardHolderName, 4);
        sViewsWithIds.put(R.id.cardHolderType, 5);
        sViewsWithIds.put(R.id.cardNumber, 6);
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.done, 8);
    }

    public LayoutUnregisterOpSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 gives slots 0 to 8, and null means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutUnregisterOpSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 6 and 8 go to the base in this order, which must match the base
        // constructor's parameters.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[8]
            );
        // views without a field in the base binding are still type-checked
        Guideline guideline = (Guideline) bindings[7];
        ImageView ivTick = (ImageView) bindings[2];
        TextView title = (TextView) bindings[1];
        TextView titleCardDetails = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and schedules the first
        // bind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
