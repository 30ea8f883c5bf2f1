/*
 * Binds an inflated layout's view tree and tracks whether a rebind is pending. The public
 * constructor has mapBindings gather six views. The private constructor casts them, clears the
 * root's tag, records this binding on the root and calls invalidateAll. invalidateAll sets
 * dirtyFlags to 0x1 and schedules a rebind. executeBindings only clears that flag, because no view
 * is written, and hasPendingBindings is true between the two calls. Every access to dirtyFlags
 * holds this object's monitor.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutGooglePayWalletLimitBindingImpl extends LayoutGooglePayWalletLimitBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_card_blocked, 1);
        sViewsWithIds.put(R.id.img_card_blocked_lyt_card_blocked_sign, 2);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_title, 3);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_des, 4);
        sViewsWithIds.put(R.id.view_bottom_divider, 5);
    }

    public LayoutGooglePayWalletLimitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 counts slot 0 for the root and the five id-mapped slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutGooglePayWalletLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        // the bound views must have the layout's types
        ConstraintLayout consCardBlocked = (ConstraintLayout) bindings[1];
        ImageView imgCardBlockedLytCardBlockedSign = (ImageView) bindings[2];
        TextView txtCardBlockedLytCardBlockedDes = (TextView) bindings[4];
        TextView txtCardBlockedLytCardBlockedTitle = (TextView) bindings[3];
        View viewBottomDivider = (View) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in the mapping. Setting it replaces the all-bits-set
                // starting value, so hasPendingBindings is true from construction on.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for every variableId and stores nothing.
        return variableSet;
    }
}
