/*
 * Binds an inflated layout holding first-name, last-name and primary-phone entry fields to typed
 * view fields; the layout has no data expressions. The root-only constructor has mapBindings
 * collect views into a 35-slot array keyed by sViewsWithIds. The private constructor casts chosen
 * slots and hands them to the superclass, then tags the root and calls invalidateAll. mDirtyFlags,
 * read and written under the instance lock, is the only mutable state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;
import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;

public class FragmentUserDetailsBindingImpl extends FragmentUserDetailsBinding  {

    /**
     * Maps each R.id to its slot in the bindings array. Slots run 1 to 34 and slot 0 is the root,
     * which is why mapBindings is asked for 35 entries. These numbers must agree with the indices
     * the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind marker: 0 means bound and 0x1 means a rebind is owed. It starts at 0 and
     * becomes 0x1 when the root-only construction path calls invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iconViewLL, 1);
        sViewsWithIds.put(R.id.userdetailsIV, 2);
        sViewsWithIds.put(R.id.userdetailsaddressView, 3);
        sViewsWithIds.put(R.id.addressIV, 4);
        sViewsWithIds.put(R.id.addresscreateaccountView, 5);
        sViewsWithIds.put(R.id.createAccountIV, 6);
        sViewsWithIds.put(R.id.createaccountsecurityDetailsView, 7);
        sViewsWithIds.put(R.id.securityDetailsIV, 8);
        sViewsWithIds.put(R.id.iconTextViewLL, 9);
        sViewsWithIds.put(R.id.userdetailsTv, 10);
        sViewsWithIds.put(R.id.addressTv, 11);
        sViewsWithIds.put(R.id.createAccountTV, 12);
        sViewsWithIds.put(R.id.securitydetailsTv, 13);
        sViewsWithIds.put(R.id.userDetailsCardView, 14);
        sViewsWithIds.put(R.id.firstNameET, 15);
        sViewsWithIds.put(R.id.first_name_btn_clear, 16);
        sViewsWithIds.put(R.id.first_name_editext_error_layout, 17);
        sViewsWithIds.put(R.id.firstnameerror_tv, 18);
        sViewsWithIds.put(R.id.firstname_warningicon, 19);
        sViewsWithIds.put(R.id.lastNameET, 20);
        sViewsWithIds.put(R.id.last_name_btn_clear, 21);
        sViewsWithIds.put(R.id.last_name_editext_error_layout, 22);
        sViewsWithIds.put(R.id.lastnameerror_tv, 23);
        sViewsWithIds.put(R.id.last_name_errorwarningicon, 24);
        sViewsWithIds.put(R.id.primaryPhoneNumberET, 25);
        sViewsWithIds.put(R.id.primary_phone_number_btn_clear, 26);
        sViewsWithIds.put(R.id.primary_phonenumber_editext_error_layout, 27);
        sViewsWithIds.put(R.id.primary_phone_numbererror_tv, 28);
        sViewsWithIds.put(R.id.primary_phone_number_error_warningicon, 29);
        sViewsWithIds.put(R.id.email_layout, 30);
        sViewsWithIds.put(R.id.emailPreferencetext, 31);
        sViewsWithIds.put(R.id.email_toggle, 32);
        sViewsWithIds.put(R.id.tvfippadisclosure, 33);
        sViewsWithIds.put(R.id.userdetailsNextBtn, 34);
    }

    /**
     * Forwards views that are already resolved, unchanged and in the same order. Neighbouring
     * parameters often share a type, so a reordering still compiles and silently swaps views. This
     * constructor neither tags the root nor calls invalidateAll.
     */
    public FragmentUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root, TextView addressText,
            AccessibleSwitchCompat emailToggle, Button firstNameClearButton, ScrollableHintEditText firstNameEditText,
            RelativeLayout firstNameErrorLayout, TextView firstNameErrorText, LinearLayout iconTextLayout,
            Button lastNameClearButton, ScrollableHintEditText lastNameEditText, RelativeLayout lastNameErrorLayout,
            TextView lastNameErrorText, Button primaryPhoneClearButton, ScrollableHintEditText primaryPhoneEditText,
            TextView primaryPhoneErrorText, RelativeLayout primaryPhoneErrorLayout, ScrollView scrollView,
            CardView userDetailsCardView, Button nextButton, TextView userDetailsText) {
        super(bindingComponent, root, addressText, emailToggle, firstNameClearButton, firstNameEditText,
                firstNameErrorLayout, firstNameErrorText, iconTextLayout, lastNameClearButton, lastNameEditText,
                lastNameErrorLayout, lastNameErrorText, primaryPhoneClearButton, primaryPhoneEditText,
                primaryPhoneErrorText, primaryPhoneErrorLayout, scrollView, userDetailsCardView, nextButton,
                userDetailsText);
    }

    public FragmentUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the hierarchy under root, stores each view whose id appears in
        // sViewsWithIds at that id's slot, and puts the root at slot 0. An id missing from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private FragmentUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot picked and cast. For example, slot 15 (R.id.firstNameET) becomes
        // the firstNameEditText argument and slot 0, the root, the ScrollView. A view whose class
        // does not fit its cast throws ClassCastException here.
        this(bindingComponent, root, (TextView) bindings[12], (AccessibleSwitchCompat) bindings[32], (Button) bindings[16], (ScrollableHintEditText) bindings[15], (RelativeLayout) bindings[17], (TextView) bindings[18], (LinearLayout) bindings[9], (Button) bindings[21], (ScrollableHintEditText) bindings[20], (RelativeLayout) bindings[22], (TextView) bindings[23], (Button) bindings[26], (ScrollableHintEditText) bindings[25], (TextView) bindings[28], (RelativeLayout) bindings[27], (ScrollView) bindings[0], (CardView) bindings[14], (Button) bindings[34], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // The root's plain tag was cleared just above; this attaches the binding to the root so it
        // can later be looked up from the view.
        setRootTag(root);
        // Runs last so the dirty flag is raised and a rebind requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later pass that ends in executeBindings rather
        // than binding now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    public final boolean onFieldChange(int firstId, Object object, int secondId) {
        // Returns false for any ids passed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flag is the whole binding pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for every variableId, and the variable argument is never read.
        return variableSet;
    }
}
