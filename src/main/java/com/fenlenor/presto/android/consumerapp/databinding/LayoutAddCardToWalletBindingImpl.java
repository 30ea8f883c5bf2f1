/*
 * Binds the add-card-to-wallet layout. The two-argument constructor maps 20 slots by id, casts
 * five of them into the parent's fields, tags the root and marks the binding dirty. No variable
 * drives a view, so executeBindings only resets the one-bit dirty flag that hasPendingBindings
 * reads.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutAddCardToWalletBindingImpl extends LayoutAddCardToWalletBinding {

    /**
     * Nineteen ids fill slots 1 to 19 in layout order. Slot 0 is the scrolling root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.gpayProgressBar, 1);
        sViewsWithIds.put(R.id.gpayTitleBar1, 2);
        sViewsWithIds.put(R.id.gpayTitleBar2, 3);
        sViewsWithIds.put(R.id.gpayprogressTitle, 4);
        sViewsWithIds.put(R.id.gpaywallet, 5);
        sViewsWithIds.put(R.id.cardwalletLabel1, 6);
        sViewsWithIds.put(R.id.cardwalletLabel2, 7);
        sViewsWithIds.put(R.id.cardwallettxt1, 8);
        sViewsWithIds.put(R.id.cardwallettxt2, 9);
        sViewsWithIds.put(R.id.lyt_card_gpay_error, 10);
        sViewsWithIds.put(R.id.cons_card_negative_balance, 11);
        sViewsWithIds.put(R.id.img_card_negative_balance_sign, 12);
        sViewsWithIds.put(R.id.txt_card_verification_lyt_verification_txt, 13);
        sViewsWithIds.put(R.id.error_layout_content, 14);
        sViewsWithIds.put(R.id.txt_card_verification_lyt_verification_learn_more, 15);
        sViewsWithIds.put(R.id.card_wallet_error_link, 16);
        sViewsWithIds.put(R.id.view_card_verification_lyt_divider, 17);
        sViewsWithIds.put(R.id.btnMoveHome, 18);
        sViewsWithIds.put(R.id.btn_save_To_phone, 19);
    }

    public LayoutAddCardToWalletBindingImpl(DataBindingComponent bindingComponent, View root, Button primaryButton, AppCompatImageView gpayIcon, TextView walletTitleText, ScrollView contentScroll, ConstraintLayout contentLayout) {
        super(bindingComponent, root, primaryButton, gpayIcon, walletTitleText, contentScroll, contentLayout);
    }

    public LayoutAddCardToWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the largest index (19) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private LayoutAddCardToWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18 becomes the Button field, slot 19 the image, slot 16 the text view, slot 0 (the
        // root) the ScrollView and slot 10 the ConstraintLayout. A different view type at any of
        // these slots makes the cast throw ClassCastException.
        this(bindingComponent, root, (Button) bindings[18], (AppCompatImageView) bindings[19], (TextView) bindings[16], (ScrollView) bindings[0], (ConstraintLayout) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requested last, after the root tag is set, so the pending rebind sees a finished
        // binding.
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields, no change can call for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock shared with invalidateAll and hasPendingBindings,
            // so the 64-bit flag is never seen half written.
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
     * Marks the binding dirty before calling requestRebind(). hasPendingBindings() stays true until b() resets it.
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
