/*
 * Binds a layout with no variables. mapBindings gathers the root and four views found by id. The
 * constructor casts them into the base fields, clears the root's tag, attaches itself with
 * setRootTag and requests the first rebind. mDirtyFlags, guarded by the lock on this, is the only
 * state the other methods touch.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutCardGpaySaveToPhoneBindingImpl extends LayoutCardGpaySaveToPhoneBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSaveToPhoneGpayTitle, 1);
        sViewsWithIds.put(R.id.tvSaveToPhoneGpayMsg, 2);
        sViewsWithIds.put(R.id.btn_card, 3);
        sViewsWithIds.put(R.id.btnAddToGpayWallet, 4);
    }

    public LayoutCardGpaySaveToPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutCardGpaySaveToPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCard receives slot 0, the root LinearLayout, not the view with id btn_card, which is
        // slot 3.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // views with an id but no field are still cast to their type
        ConstraintLayout btnCardLayout = (ConstraintLayout) bindings[3];
        // Because btnCard is the root, this clears the root's plain tag before setRootTag attaches
        // the binding to it.
        this.btnCard.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings runs.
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
        // Nothing is bound, so only the flag is reset to 0.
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
