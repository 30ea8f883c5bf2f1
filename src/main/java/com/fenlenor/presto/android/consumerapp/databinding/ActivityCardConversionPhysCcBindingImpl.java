/*
 * Supplies the card conversion binding. One constructor accepts the views directly; the other lets
 * mapBindings gather 24 slots from an inflated root and picks eight of them for the base fields.
 * The binding assigns no view values. mDirtyFlags only records that a rebind is due: invalidateAll
 * sets it to 0x1, executeBindings clears it, and hasPendingBindings reads it in between.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityCardConversionPhysCcBindingImpl extends ActivityCardConversionPhysCcBinding {

    /**
     * Maps view ids to slots 1 to 23; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 0x1 once invalidateAll() runs; zero means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBlockedVCLayout, 1);
        sViewsWithIds.put(R.id.block_title, 2);
        sViewsWithIds.put(R.id.blocked_desc, 3);
        sViewsWithIds.put(R.id.blocked_card_error_msg_lyt, 4);
        sViewsWithIds.put(R.id.tncardnumber, 5);
        sViewsWithIds.put(R.id.tvCardNumber, 6);
        sViewsWithIds.put(R.id.walletLayout, 7);
        sViewsWithIds.put(R.id.gpaywallet, 8);
        sViewsWithIds.put(R.id.imgGPay, 9);
        sViewsWithIds.put(R.id.cardwalletLabel1, 10);
        sViewsWithIds.put(R.id.cardwalletLabel2, 11);
        sViewsWithIds.put(R.id.cardwallettxt1, 12);
        sViewsWithIds.put(R.id.cardwallettxt2, 13);
        sViewsWithIds.put(R.id.lyt_card_gpay_error, 14);
        sViewsWithIds.put(R.id.cons_card_negative_balance, 15);
        sViewsWithIds.put(R.id.img_card_negative_balance_sign, 16);
        sViewsWithIds.put(R.id.txt_card_verification_lyt_verification_txt, 17);
        sViewsWithIds.put(R.id.error_layout_content, 18);
        sViewsWithIds.put(R.id.txt_card_verification_lyt_verification_learn_more, 19);
        sViewsWithIds.put(R.id.card_wallet_error_link, 20);
        sViewsWithIds.put(R.id.view_card_verification_lyt_divider, 21);
        sViewsWithIds.put(R.id.btnMoveHome, 22);
        sViewsWithIds.put(R.id.btn_save_To_phone, 23);
    }

    /**
     * Builds from views already in hand. Unlike the root-based path, it does not clear tags, set
     * the root tag or call invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings returns
     * false until something invalidates.
     */
    public ActivityCardConversionPhysCcBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, TextView titleText, TextView descriptionText, TextView errorText, ScrollView scrollContainer, ImageView imgGPay, LinearLayout contentLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, icon, titleText, descriptionText, errorText, scrollContainer, imgGPay, contentLayout, rootLayout);
    }

    public ActivityCardConversionPhysCcBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No includes are passed, so every slot holds a plain view or stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityCardConversionPhysCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ScrollView, is also stored as scrollContainer; the remaining casts pick
        // slots from the id map.
        this(bindingComponent, root, (AppCompatImageView) bindings[23], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[13], (ScrollView) bindings[0], (ImageView) bindings[9], (LinearLayout) bindings[1], (ConstraintLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Registers the binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Leaves 0x1 pending so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x1 before requestRebind() is called.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that executeBindings completes.
        requestRebind();
    }

    /**
     * No nested bindings exist here, so the answer rests on mDirtyFlags alone.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding declares no observable fields, so it always returns false and no field change
     * triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int field, Object object, int index) {
        return false;
    }

    /**
     * Only clears the flags; no view receives a value here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id and value, keeping neither.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
