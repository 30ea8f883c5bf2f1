/*
 * Binds a layout with many mapped views, but only three reach fields: the root container and two
 * text views. The two-argument constructor maps 24 slots, picks three of them and forwards them
 * using the parent's root-first argument order. It then tags the root and marks the binding dirty.
 * executeBindings only clears the dirty flag.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutActiveOnAnotherDeviceBindingImpl extends LayoutActiveOnAnotherDeviceBinding {

    /**
     * Twenty-three ids fill slots 1 to 23, grouped by panel in layout order. Slot 0 is left for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cl_google_pay_wallet_transfer_limit, 1);
        sViewsWithIds.put(R.id.cons_card_blocked_limit, 2);
        sViewsWithIds.put(R.id.img_card_blocked_lyt_card_blocked_sign_limit, 3);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_title_limit, 4);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_des_limit, 5);
        sViewsWithIds.put(R.id.view_bottom_divider_limit, 6);
        sViewsWithIds.put(R.id.ll_google_pay_transfer, 7);
        sViewsWithIds.put(R.id.google_pay_label, 8);
        sViewsWithIds.put(R.id.tvGooglepayMsg, 9);
        sViewsWithIds.put(R.id.recyclerGooglePayPasses, 10);
        sViewsWithIds.put(R.id.cl_save_to_phone_google_pay_card, 11);
        sViewsWithIds.put(R.id.cons_card_blocked, 12);
        sViewsWithIds.put(R.id.img_card_blocked_lyt_card_blocked_sign, 13);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_title, 14);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_des, 15);
        sViewsWithIds.put(R.id.view_bottom_divider, 16);
        sViewsWithIds.put(R.id.cl_google_pay_card_another_device, 17);
        sViewsWithIds.put(R.id.cons_card_another_device, 18);
        sViewsWithIds.put(R.id.img_card_blocked_lyt_card_blocked_another_device, 19);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_another_device_title, 20);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_another_device_des, 21);
        sViewsWithIds.put(R.id.btnRevokeGooglePayCard, 22);
        sViewsWithIds.put(R.id.view_bottom_anotherf_device_divider, 23);
    }

    public LayoutActiveOnAnotherDeviceBindingImpl(View root, LinearLayout container, TextView primaryText, TextView secondaryText, DataBindingComponent bindingComponent) {
        super(root, container, primaryText, secondaryText, bindingComponent);
    }

    public LayoutActiveOnAnotherDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots: the highest index (23) plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private LayoutActiveOnAnotherDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's argument order: root first, then the LinearLayout at slot 0,
        // primaryText from slot 8, secondaryText from slot 9, and the component last.
        this(root, (LinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[9], bindingComponent);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the rebind it requests finds the binding attached to its root.
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind, because no view here reads a variable.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    /**
     * Sets the dirty bit under the lock, then calls requestRebind() after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
