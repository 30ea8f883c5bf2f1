/*
 * Binds the email verification fragment's layout views to typed fields; the layout has no data
 * expressions. The public constructor has ViewDataBinding.mapBindings walk the root view into a
 * 26-slot array, putting each view whose id is in viewIdMap at its mapped index, with the root
 * ScrollView in slot 0. The private constructor casts selected slots and passes them to the
 * superclass. dirtyFlags is the only changing state and is guarded by the instance lock:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentEmailIdVerificationBindingImpl extends FragmentEmailIdVerificationBinding  {

    // Maps layout view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every bit starts set. The invalidateAll() call at the end of the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        // Indices run from 1 to 25 with no gaps, so the 26 passed to mapBindings is 25 mapped
        // views plus slot 0 for the root. A new view needs the next index and a larger count, or
        // it falls outside the array.
        viewIdMap.put(R.id.iconViewLL, 1);
        viewIdMap.put(R.id.EmailIdIV, 2);
        viewIdMap.put(R.id.emailIdSecurityView, 3);
        viewIdMap.put(R.id.securityIV, 4);
        viewIdMap.put(R.id.securityUserDetailView, 5);
        viewIdMap.put(R.id.userDetailsIV, 6);
        viewIdMap.put(R.id.userDetailsAddressView, 7);
        viewIdMap.put(R.id.addressIV, 8);
        viewIdMap.put(R.id.iconTextViewLL, 9);
        viewIdMap.put(R.id.emailIdTv, 10);
        viewIdMap.put(R.id.securityTv, 11);
        viewIdMap.put(R.id.userDetailsTV, 12);
        viewIdMap.put(R.id.addressTv, 13);
        viewIdMap.put(R.id.emailAddressCardView, 14);
        viewIdMap.put(R.id.emailAddressEditText, 15);
        viewIdMap.put(R.id.email_Address_btn_clear, 16);
        viewIdMap.put(R.id.email_address_error_layout, 17);
        viewIdMap.put(R.id.email_Address_Error_tv, 18);
        viewIdMap.put(R.id.emailAddress_WarningIcon, 19);
        viewIdMap.put(R.id.confirmEmailAddressET, 20);
        viewIdMap.put(R.id.confirm_EmailAddress_btn_clear, 21);
        viewIdMap.put(R.id.confirm_EmailAddress_EdiText_error_layout, 22);
        viewIdMap.put(R.id.confirmEmailAddressError_tv, 23);
        viewIdMap.put(R.id.confirm_emailAddress_ErrorWarningIcon, 24);
        viewIdMap.put(R.id.emailAddressNextBtn, 25);
    }

    public FragmentEmailIdVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null argument means no included layouts are mapped, so every slot comes from
        // viewIdMap or the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdMap));
    }
    private FragmentEmailIdVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven of the 26 slots become fields, in the order the superclass constructor expects
        // rather than index order (21, 20, 22, 23, 16, 14, 15, 17, 18, 25, 0). The icon and label
        // views at 1 to 13 and the warning icons at 19 and 24 get no field. Casting the wrong slot
        // fails with a ClassCastException at runtime.
        super(bindingComponent, root
            , (android.widget.Button) bindings[21]
            , (com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[25]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the root view's tag before setRootTag(root) attaches this binding to that view.
        rootScrollView.setTag(null);
        setRootTag(root);
        // This runs last, so every field is assigned before invalidateAll() sets the flag and calls requestRebind().
        invalidateAll();
    }

    /**
     * With no variables or expressions to evaluate, executing the bindings only resets the flags
     * and touches no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Locked because invalidateAll() also writes dirtyFlags.
                this.dirtyFlags = 0;
        }
    }
    /**
     * Returns true from construction, when invalidateAll has left the flags at 0x1, until
     * executeBindings clears them.
     */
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling never runs while this
        // binding's monitor is held.
        requestRebind();
    }
    /**
     * Returning false tells the framework that no observed field change needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports success for any id and any value, and stores nothing.
        return variableSet;
    }
}
