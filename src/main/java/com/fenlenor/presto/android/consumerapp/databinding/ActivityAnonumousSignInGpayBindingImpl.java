/*
 * Builds the sign-in binding from an inflated view tree. A static table gives each view id a slot,
 * mapBindings fills an array from the root, and the constructor casts six of those slots into the
 * base fields. The layout has no bound expressions, so the remaining methods only move a dirty
 * flag between set and clear.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityAnonumousSignInGpayBindingImpl extends ActivityAnonumousSignInGpayBinding {

    /**
     * Ids use slots 1 to 17, and slot 0 is the root, so mapBindings is asked for 18 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titile_bar, 1);
        sViewsWithIds.put(R.id.prestoIcon, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.layoutAvailableCardView, 4);
        sViewsWithIds.put(R.id.layout_dpan, 5);
        sViewsWithIds.put(R.id.txtSigninWithoutaccount, 6);
        sViewsWithIds.put(R.id.iv_gpay, 7);
        sViewsWithIds.put(R.id.txtSigninWithoutaccountGpay, 8);
        sViewsWithIds.put(R.id.rvDpanscroll, 9);
        sViewsWithIds.put(R.id.rvDpan, 10);
        sViewsWithIds.put(R.id.btnFetchToken, 11);
        sViewsWithIds.put(R.id.txtSigninWithoutaccountGpayInstruct, 12);
        sViewsWithIds.put(R.id.layoutBrandNewCustomer, 13);
        sViewsWithIds.put(R.id.brandNewCustomerTitle, 14);
        sViewsWithIds.put(R.id.gpaywallet, 15);
        sViewsWithIds.put(R.id.cardwallettxt1, 16);
        sViewsWithIds.put(R.id.btnGetCard, 17);
    }
    /**
     * Every bit is set until the constructor's invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAnonumousSignInGpayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Example: R.id.btnBack maps to 3, so element 3 is cast to ImageView and becomes
        // backButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityAnonumousSignInGpayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 10 is cast to RecyclerView for the list, and
        // slots 4 and 13 are cast to ConstraintLayout for the two content areas.
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (Button) bindings[11],
                (Button) bindings[17],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[13],
                (RecyclerView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding once its plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock pairs with invalidateAll so a concurrent invalidation is not overwritten
        // unseen.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the flag is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports true for any variableId and keeps nothing.
        return variableSet;
    }
}
