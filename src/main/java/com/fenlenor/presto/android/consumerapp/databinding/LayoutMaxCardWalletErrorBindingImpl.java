/*
 * Binds a layout rooted in a ConstraintLayout and tracks a single pending-rebind flag. mapBindings
 * collects seven views by the ids in sViewsWithIds. The private constructor casts them, clears the
 * root's tag, records this binding on the root and calls invalidateAll. invalidateAll marks flag 0
 * and defers the binding pass to the base class. executeBindings later clears the flag, and
 * hasPendingBindings reports true until that happens, with all three synchronized on this object.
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

public class LayoutMaxCardWalletErrorBindingImpl extends LayoutMaxCardWalletErrorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_card_negative_balance, 1);
        sViewsWithIds.put(R.id.img_card_negative_balance_sign, 2);
        sViewsWithIds.put(R.id.txt_card_verification_lyt_verification_txt, 3);
        sViewsWithIds.put(R.id.txt_card_verification_lyt_verification_learn_more, 4);
        sViewsWithIds.put(R.id.card_wallet_error_link, 5);
        sViewsWithIds.put(R.id.view_card_verification_lyt_divider, 6);
    }

    public LayoutMaxCardWalletErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 is slot 0 for the root plus the six id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutMaxCardWalletErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // the bound views must have the layout's types
        TextView cardWalletErrorLink = (TextView) bindings[5];
        ConstraintLayout consCardNegativeBalance = (ConstraintLayout) bindings[1];
        ImageView imgCardNegativeBalanceSign = (ImageView) bindings[2];
        TextView txtCardVerificationLytVerificationLearnMore = (TextView) bindings[4];
        TextView txtCardVerificationLytVerificationTxt = (TextView) bindings[3];
        View viewCardVerificationLytDivider = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Defers the actual binding pass to the base class, so the flag stays set until
        // executeBindings runs.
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
        // Returns true for any id because variableSet is never reset.
        return variableSet;
    }
}
