/*
 * Passes the email verification layout's views to the base binding and binds no data. mapBindings
 * fills an 18-slot array using sViewsWithIds, and the private constructor passes six of those
 * slots to the base. The root ConstraintLayout in slot 0 has its tag cleared before the binding is
 * recorded on it. The single dirty bit, 0x2, is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityEmailVerificationBindingImpl extends ActivityEmailVerificationBinding  {

    /**
     * These ids fill slots 1 to 17 in declaration order. Some, such as R.id.btnSubmit, are located
     * but not passed to the base.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_case, 1);
        sViewsWithIds.put(R.id.con_auth, 2);
        sViewsWithIds.put(R.id.img_mtp_sign_in_auth_error_icon, 3);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_title, 4);
        sViewsWithIds.put(R.id.txt_mtp_sign_in_auth_error_des, 5);
        sViewsWithIds.put(R.id.view_bottom_auth_divider, 6);
        sViewsWithIds.put(R.id.cons_auth_error, 7);
        sViewsWithIds.put(R.id.fttImage, 8);
        sViewsWithIds.put(R.id.cardmessge, 9);
        sViewsWithIds.put(R.id.addCardMessageLayout, 10);
        sViewsWithIds.put(R.id.verifyEmialDescription, 11);
        sViewsWithIds.put(R.id.emailAddressOnAccount, 12);
        sViewsWithIds.put(R.id.emailAddress, 13);
        sViewsWithIds.put(R.id.emailcontainer, 14);
        sViewsWithIds.put(R.id.emailAddressT, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
        sViewsWithIds.put(R.id.btnAddEmailAddress, 17);
    }

    public ActivityEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: btnAddEmailAddress is slot 17,
        // consEmailAccount is slot 12 (R.id.emailAddressOnAccount) and consErrorCase is slot 1
        // (R.id.error_case).
        super(bindingComponent, root
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, which hasPendingBindings reports until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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

    // Field change callback; this layout observes no fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
