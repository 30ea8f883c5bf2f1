/*
 * Binds the email id fragment layout, whose only field is the root ScrollView. The public
 * constructor has mapBindings fill a 29-slot array, and the private one keeps only slot 0. The
 * layout has no expressions, so the only state is dirtyFlags, shared under the instance lock.
 * invalidateAll sets it to 0x1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentEmailIdfragmentBindingImpl extends FragmentEmailIdfragmentBinding  {

    // Maps layout view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every bit starts set until the invalidateAll() call in the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        // Indices run from 1 to 28 without gaps, which together with the root at slot 0 gives the
        // 29 passed to mapBindings.
        viewIdMap.put(R.id.iconViewLL, 1);
        viewIdMap.put(R.id.userdetailsIV, 2);
        viewIdMap.put(R.id.userdetailsaddressView, 3);
        viewIdMap.put(R.id.addressIV, 4);
        viewIdMap.put(R.id.addresscreateaccountView, 5);
        viewIdMap.put(R.id.createAccountIV, 6);
        viewIdMap.put(R.id.createaccountsecurityDetailsView, 7);
        viewIdMap.put(R.id.securityDetailsIV, 8);
        viewIdMap.put(R.id.iconTextViewLL, 9);
        viewIdMap.put(R.id.userdetailsTv, 10);
        viewIdMap.put(R.id.addressTv, 11);
        viewIdMap.put(R.id.createAccountTV, 12);
        viewIdMap.put(R.id.securitydetailsTv, 13);
        viewIdMap.put(R.id.userDetailsCardView, 14);
        viewIdMap.put(R.id.firstNameET, 15);
        viewIdMap.put(R.id.first_name_btn_clear, 16);
        viewIdMap.put(R.id.first_name_editext_error_layout, 17);
        viewIdMap.put(R.id.firstnameerror_tv, 18);
        viewIdMap.put(R.id.firstname_warningicon, 19);
        viewIdMap.put(R.id.lastNameET, 20);
        viewIdMap.put(R.id.last_name_btn_clear, 21);
        viewIdMap.put(R.id.last_name_editext_error_layout, 22);
        viewIdMap.put(R.id.lastnameerror_tv, 23);
        viewIdMap.put(R.id.last_name_errorwarningicon, 24);
        viewIdMap.put(R.id.primary_phonenumber_editext_error_layout, 25);
        viewIdMap.put(R.id.primary_phone_numbererror_tv, 26);
        viewIdMap.put(R.id.primary_phone_number_error_warningicon, 27);
        viewIdMap.put(R.id.userdetailsNextBtn, 28);
    }

    public FragmentEmailIdfragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 29 must cover the highest index in viewIdMap plus one; a smaller count leaves later
        // views out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIdMap));
    }
    private FragmentEmailIdfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0 becomes a field; the views at 1 to 28, including the name fields, error
        // layouts and next button, have no field in this binding.
        super(bindingComponent, root
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the root view's tag before setRootTag(root) attaches this binding to that view.
        scrollView.setTag(null);
        setRootTag(root);
        // This stays last so that requestRebind() runs only after the fields are assigned.
        invalidateAll();
    }

    /**
     * No expressions exist, so running the bindings only returns the flags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Locked because invalidateAll() writes the same field.
                this.dirtyFlags = 0;
        }
    }
    /**
     * The flag is read under the same lock that guards its writes, so a concurrent invalidateAll
     * is seen whole.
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
    /**
     * Setting 0x1 rather than OR-ing bits is enough, because the layout has one state: needs
     * binding or not.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returning false means no observed field change ever requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for any id, with the value ignored.
        return variableSet;
    }
}
