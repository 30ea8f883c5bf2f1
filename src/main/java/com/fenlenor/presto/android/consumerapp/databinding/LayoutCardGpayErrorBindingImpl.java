/*
 * Binds a layout that exposes no views. mapBindings finds seven slots, and the constructor casts
 * the six views found by id into locals that are then dropped. Only the root stays linked, through
 * setRootTag. After that, invalidateAll, hasPendingBindings and executeBindings just raise, test
 * and clear mDirtyFlags under the lock on this.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutCardGpayErrorBindingImpl extends LayoutCardGpayErrorBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_card_negative_balance, 1);
        sViewsWithIds.put(R.id.img_card_negative_balance_sign, 2);
        sViewsWithIds.put(R.id.txt_gpayerror, 3);
        sViewsWithIds.put(R.id.txt_card_verification_lyt_verification_learn_more, 4);
        sViewsWithIds.put(R.id.btn_card_verification_lyt_verify, 5);
        sViewsWithIds.put(R.id.view_card_verification_lyt_divider, 6);
    }

    public LayoutCardGpayErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutCardGpayErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no field is observed and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            );
        // views with an id but no field are still cast to their type
        AppCompatImageView btnCardVerificationLytVerify = (AppCompatImageView) bindings[5];
        ConstraintLayout consCardNegativeBalance = (ConstraintLayout) bindings[1];
        ImageView imgCardNegativeBalanceSign = (ImageView) bindings[2];
        TextView txtCardVerificationLytVerificationLearnMore = (TextView) bindings[4];
        TextView txtGpayerror = (TextView) bindings[3];
        View viewCardVerificationLytDivider = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind as the last step, after the root is attached.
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
        // There is nothing to bind, so a pass just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts any id by returning true without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
