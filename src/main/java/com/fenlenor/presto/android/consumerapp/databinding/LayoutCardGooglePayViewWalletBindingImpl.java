/*
 * Binds a layout with no variables. It finds its views once with mapBindings, casts them into the
 * base class fields and then schedules an initial rebind. The long mDirtyFlags is the only state:
 * invalidateAll sets it to 1, hasPendingBindings reports whether it is nonzero and executeBindings
 * resets it to 0.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutCardGooglePayViewWalletBindingImpl extends LayoutCardGooglePayViewWalletBinding  {

    /**
     * Views found by id take slots 1 to 4; slot 0 is the root, hence the count of 5 below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.google_pay_label, 1);
        sViewsWithIds.put(R.id.tvGooglepayMsg, 2);
        sViewsWithIds.put(R.id.recyclerGooglePayPasses, 3);
        sViewsWithIds.put(R.id.btn_card_verification_lyt_verify, 4);
    }

    public LayoutCardGooglePayViewWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutCardGooglePayViewWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are passed in the order of the base constructor, not slot order: the Button comes
        // from slot 4 and tvGooglepayMsg from slot 2.
        super(bindingComponent, root
            , (Button) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // views with an id but no field are still cast to their type
        RecyclerView recyclerGooglePayPasses = (RecyclerView) bindings[3];
        // rootLayout is slot 0, the root itself, so this clears the root's plain tag before
        // setRootTag attaches the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding reports pending work from the
        // end of construction.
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
