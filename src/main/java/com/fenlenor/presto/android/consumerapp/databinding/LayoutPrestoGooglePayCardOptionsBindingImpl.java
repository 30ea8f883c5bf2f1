/*
 * Resolves the Google Pay card options view tree into the references held by its base class, with
 * no included layouts and no bound expressions. A static table gives each view id a slot from 1 to
 * 41, mapBindings fills a 42-slot array from the root, and the private constructor casts 19 chosen
 * slots, root included, into the base fields. After that, mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings just clears it, each
 * under a lock on this.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutPrestoGooglePayCardOptionsBindingImpl extends LayoutPrestoGooglePayCardOptionsBinding {

    /**
     * Slots must stay below the 42 passed to mapBindings; slot 0 is kept for the root, which has
     * no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.btn_card_verification_lyt_verify maps to 26, so that view lands in
        // bindings[26] and becomes btnCardVerificationLytVerify;
        // R.id.cl_google_pay_wallet_transfer_limit maps to 1 and becomes
        // clGooglePayWalletTransferLimit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_google_pay_wallet_transfer_limit, 1);
        sViewsWithIds.put(R.id.cons_card_blocked_limit, 2);
        sViewsWithIds.put(R.id.img_card_blocked_lyt_card_blocked_sign_limit, 3);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_title_limit, 4);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_des_limit, 5);
        sViewsWithIds.put(R.id.view_bottom_divider_limit, 6);
        sViewsWithIds.put(R.id.blocked_card_error_lyt, 7);
        sViewsWithIds.put(R.id.card_blocked_header, 8);
        sViewsWithIds.put(R.id.img_error_sign, 9);
        sViewsWithIds.put(R.id.txt_display_in_error_lyt, 10);
        sViewsWithIds.put(R.id.txt_blocked_message, 11);
        sViewsWithIds.put(R.id.view_bottom_of_blocked_card_lyt, 12);
        sViewsWithIds.put(R.id.ll_google_pay_transfer, 13);
        sViewsWithIds.put(R.id.google_pay_label, 14);
        sViewsWithIds.put(R.id.walletIcon, 15);
        sViewsWithIds.put(R.id.tvGooglepayMsg, 16);
        sViewsWithIds.put(R.id.tvGooglepayMsg1, 17);
        sViewsWithIds.put(R.id.recyclerGooglePayPasses, 18);
        sViewsWithIds.put(R.id.btnTransferGooglePay, 19);
        sViewsWithIds.put(R.id.cl_save_to_phone_google_pay_card, 20);
        sViewsWithIds.put(R.id.cons_card_blocked, 21);
        sViewsWithIds.put(R.id.img_card_blocked_lyt_card_blocked_sign, 22);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_title, 23);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_des, 24);
        sViewsWithIds.put(R.id.ll_save_to_phone, 25);
        sViewsWithIds.put(R.id.btn_card_verification_lyt_verify, 26);
        sViewsWithIds.put(R.id.view_bottom_divider, 27);
        sViewsWithIds.put(R.id.cl_google_pay_card_revoke_card, 28);
        sViewsWithIds.put(R.id.cons_card_another_device, 29);
        sViewsWithIds.put(R.id.img_card_blocked_lyt_card_blocked_another_device, 30);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_blocked_another_device_title, 31);
        sViewsWithIds.put(R.id.txt_card_blocked_lyt_card_another_device_des, 32);
        sViewsWithIds.put(R.id.btnRevokeGooglePayCard, 33);
        sViewsWithIds.put(R.id.view_bottom_anotherf_device_divider, 34);
        sViewsWithIds.put(R.id.ll_google_pay_view_wallet, 35);
        sViewsWithIds.put(R.id.tvGooglepayMsgg, 36);
        sViewsWithIds.put(R.id.recyclerGooglePayPassese, 37);
        sViewsWithIds.put(R.id.iv_view_gpay_wallet, 38);
        sViewsWithIds.put(R.id.llVcRevokeProgressLayout, 39);
        sViewsWithIds.put(R.id.cardRemovalProgressTitle, 40);
        sViewsWithIds.put(R.id.cardRemovalProgressMsg, 41);
    }

    /**
     * Passes the references unchanged to the base class, whose parameter order it repeats exactly.
     */
    public LayoutPrestoGooglePayCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView btnCardVerificationLytVerify, Button btnRevokeGooglePayCard, Button btnTransferGooglePay, TextView cardRemovalProgressMsg,
            TextView cardRemovalProgressTitle, ConstraintLayout clGooglePayCardRevokeCard, ConstraintLayout clGooglePayWalletTransferLimit,
            ConstraintLayout clSaveToPhoneGooglePayCard, TextView googlePayLabel, LinearLayout llGooglePayTransfer, LinearLayout llGooglePayViewWallet,
            LinearLayout googlePayContainer, LinearLayout llVcRevokeProgressLayout, TextView tvGooglepayMsg, TextView tvGooglepayMsg1,
            TextView txtCardBlockedLytCardAnotherDeviceDes, TextView txtCardBlockedLytCardBlockedAnotherDeviceTitle, TextView txtCardBlockedLytCardBlockedDes, TextView txtCardBlockedLytCardBlockedTitle) {
        super(bindingComponent, root, btnCardVerificationLytVerify, btnRevokeGooglePayCard, btnTransferGooglePay, cardRemovalProgressMsg, cardRemovalProgressTitle,
                clGooglePayCardRevokeCard, clGooglePayWalletTransferLimit, clSaveToPhoneGooglePayCard, googlePayLabel, llGooglePayTransfer, llGooglePayViewWallet, googlePayContainer,
                llVcRevokeProgressLayout, tvGooglepayMsg, tvGooglepayMsg1, txtCardBlockedLytCardAnotherDeviceDes, txtCardBlockedLytCardBlockedAnotherDeviceTitle, txtCardBlockedLytCardBlockedDes, txtCardBlockedLytCardBlockedTitle);
    }

    /**
     * Passes null for the includes table since this layout has none; 42 is one past the highest
     * slot, 41, and must grow if an id with a higher slot is added.
     */
    public LayoutPrestoGooglePayCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private LayoutPrestoGooglePayCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's class in the layout, or it throws
        // ClassCastException; googlePayContainer gets bindings[0], the root itself.
        this(bindingComponent, root, (AppCompatImageView) bindings[26], (Button) bindings[33], (Button) bindings[19], (TextView) bindings[41], (TextView) bindings[40], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[20], (TextView) bindings[14], (LinearLayout) bindings[13], (LinearLayout) bindings[35], (LinearLayout) bindings[0], (LinearLayout) bindings[39], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[32], (TextView) bindings[31], (TextView) bindings[24], (TextView) bindings[23]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        // Leaves the binding pending from the start and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment sets bit 0 alone and discards any other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending only while mDirtyFlags is non-zero; with no include there is nothing else to
        // ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, as the base constructor registered no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written here; a rebind only resets the flags to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0: full rebind requested
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
