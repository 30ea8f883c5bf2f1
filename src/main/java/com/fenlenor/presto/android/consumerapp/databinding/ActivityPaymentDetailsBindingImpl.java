/*
 * Connects an inflated layout to typed view fields and tracks whether a rebind is pending. The
 * public constructor has mapBindings fill a 25-slot array, with slot 0 for the root and slots 1 to
 * 24 for the ids in sViewsWithIds. The private constructor then casts chosen slots and hands them
 * to the base class. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings does nothing but clear the dirty bits. invalidateAll, hasPendingBindings and
 * executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityPaymentDetailsBindingImpl extends ActivityPaymentDetailsBinding   {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; every slot number here
     * must stay below the count of 25 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_paymentdetails, 1);
        sViewsWithIds.put(R.id.title_payment, 2);
        sViewsWithIds.put(R.id.img_back_button, 3);
        sViewsWithIds.put(R.id.title_textview, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.cr_layout_one, 6);
        sViewsWithIds.put(R.id.total_fare_cl, 7);
        sViewsWithIds.put(R.id.tv_unpaid_fare, 8);
        sViewsWithIds.put(R.id.total_fare, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(R.id.payment_description, 11);
        sViewsWithIds.put(R.id.tv_card_ready, 12);
        sViewsWithIds.put(R.id.iv_card, 13);
        sViewsWithIds.put(R.id.tv_nickname, 14);
        sViewsWithIds.put(R.id.tv_enterdetails, 15);
        sViewsWithIds.put(R.id.cons_auth_error, 16);
        sViewsWithIds.put(R.id.con_auth, 17);
        sViewsWithIds.put(R.id.img_mtp_sign_in_auth_error_icon, 18);
        sViewsWithIds.put(R.id.con_error_title, 19);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_des, 20);
        sViewsWithIds.put(R.id.view_bottom_auth_divider, 21);
        sViewsWithIds.put(R.id.webViewContainer, 22);
        sViewsWithIds.put(R.id.flWebView, 23);
        sViewsWithIds.put(R.id.btnRefresh, 24);
    }

    public ActivityPaymentDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 is one more than the highest slot, 24, because slot 0 holds the root; for example
        // R.id.btnRefresh is put at slot 24, so bindings[24] becomes the Button passed first to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position, so each cast must match the view type at that slot; slots 1,
        // 2, 5, 7, 10, 11, 17, 21 and 23 are found by mapBindings but are passed to no field.
        super(bindingComponent, root
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, after the root's own tag was cleared, so the
        // binding can be found from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with the
        // single bit 0x2 and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so scheduling does not run while this binding's
        // monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes no view, so a rebind leaves the views unchanged and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True for any variableId, and the variable argument is not stored.
        return variableSet;
    }
}
