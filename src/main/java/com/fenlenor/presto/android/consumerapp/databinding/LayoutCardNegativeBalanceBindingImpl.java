/*
 * Binds a layout with no variables. Its root constructor collects seven slots with mapBindings and
 * gives the Button and the inner ConstraintLayout to the base fields. It casts the rest to unused
 * locals and then requests a rebind. Slot 1 is read twice, once for the field and once for a
 * local, so both name the same view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutCardNegativeBalanceBindingImpl extends LayoutCardNegativeBalanceBinding  {

    /**
     * Views found by id take slots 1 to 6; with the root in slot 0, the array needs 7 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_card_negative_balance, 1);
        sViewsWithIds.put(R.id.img_card_negative_balance_sign, 2);
        sViewsWithIds.put(R.id.txt_negative_balance, 3);
        sViewsWithIds.put(R.id.error_info_txt, 4);
        sViewsWithIds.put(R.id.ViewDetails, 5);
        sViewsWithIds.put(R.id.view_card_verification_lyt_divider, 6);
    }

    public LayoutCardNegativeBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutCardNegativeBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // consCardNegativeBalance receives slot 1, the view with id
        // cons_card_negative_balance; slot 0 is the root.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[1]
            );
        // views with an id but no field are still cast to their type
        ConstraintLayout cardNegativeBalanceLayout = (ConstraintLayout) bindings[1];
        // These locals only check view types. A mismatch, such as error_info_txt not being a
        // TextView, throws ClassCastException during construction.
        TextView errorInfoTxt = (TextView) bindings[4];
        ImageView imgCardNegativeBalanceSign = (ImageView) bindings[2];
        TextView txtNegativeBalance = (TextView) bindings[3];
        View viewCardVerificationLytDivider = (View) bindings[6];
        // This clears the root's plain tag before setRootTag.
        root.setTag(null);
        // Slot 0 is never cast in this class, so the root may be any View type.
        setRootTag(root);
        // Called last, after the tag handling, so the scheduled rebind starts from a fully built
        // binding.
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
        // Nothing is bound; a pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
