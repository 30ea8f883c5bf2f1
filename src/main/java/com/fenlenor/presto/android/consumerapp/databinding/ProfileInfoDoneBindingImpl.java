/*
 * Maps the views of an inflated profile form (name, address, city, province spinner, postal code,
 * phone and email rows plus two buttons) to typed references. The two-argument constructor has
 * mapBindings walk the view tree into a 63-slot array using the id-to-index table from the static
 * block. The private constructor then casts the slots to their widget types and passes them to the
 * view-taking constructor, which hands them to the superclass. With no variables or observed
 * fields, the only binding state is mDirtyFlags: invalidateAll() sets it, hasPendingBindings()
 * reads it and executeBindings() clears it, all three synchronized on this object.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ProfileInfoDoneBindingImpl extends ProfileInfoDoneBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    // Non-zero while a rebind is pending
    public long mDirtyFlags;
    static {
        // Indices start at 1 because mapBindings puts the root view in slot 0. The highest index,
        // 62, is one below the array size 63 that the two-argument constructor requests, so adding
        // a view here also means raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.firsrNameLayout, 2);
        sViewsWithIds.put(R.id.profiletv_firstname, 3);
        sViewsWithIds.put(R.id.firstNameET, 4);
        sViewsWithIds.put(R.id.first_name_btn_clear, 5);
        sViewsWithIds.put(R.id.first_name_editext_error_layout, 6);
        sViewsWithIds.put(R.id.firstnameerror_tv, 7);
        sViewsWithIds.put(R.id.firstname_warningicon, 8);
        sViewsWithIds.put(R.id.lastNameLayout, 9);
        sViewsWithIds.put(R.id.profiletv_lastname, 10);
        sViewsWithIds.put(R.id.lastNameET, 11);
        sViewsWithIds.put(R.id.last_name_btn_clear, 12);
        sViewsWithIds.put(R.id.last_name_editext_error_layout, 13);
        sViewsWithIds.put(R.id.lastnameerror_tv, 14);
        sViewsWithIds.put(R.id.last_name_errorwarningicon, 15);
        sViewsWithIds.put(R.id.addressLayout, 16);
        sViewsWithIds.put(R.id.profiletv_streetaddress, 17);
        sViewsWithIds.put(R.id.streetAddressET, 18);
        sViewsWithIds.put(R.id.stret_address_btn_clear, 19);
        sViewsWithIds.put(R.id.streetAddressET_editext_error_layout, 20);
        sViewsWithIds.put(R.id.streetAddressETerror_tv, 21);
        sViewsWithIds.put(R.id.streetAddress_warningicon, 22);
        sViewsWithIds.put(R.id.aptBuildingSuit_Layout, 23);
        sViewsWithIds.put(R.id.profiletv_building, 24);
        sViewsWithIds.put(R.id.aptBuildingSuitET, 25);
        sViewsWithIds.put(R.id.aptBuildingSuitET_btn_clear, 26);
        sViewsWithIds.put(R.id.aptBuildingSuitET_error_layout, 27);
        sViewsWithIds.put(R.id.aptBuildingSuitTerror_tv, 28);
        sViewsWithIds.put(R.id.apt_building_warningicon, 29);
        sViewsWithIds.put(R.id.cityLayout, 30);
        sViewsWithIds.put(R.id.profiletv_city, 31);
        sViewsWithIds.put(R.id.cityET, 32);
        sViewsWithIds.put(R.id.cityET_btn_clear, 33);
        sViewsWithIds.put(R.id.cityET_error_layout, 34);
        sViewsWithIds.put(R.id.cityET_error_tv, 35);
        sViewsWithIds.put(R.id.cityET_warningicon, 36);
        sViewsWithIds.put(R.id.provinceLayout, 37);
        sViewsWithIds.put(R.id.profiletv_province, 38);
        // The spinner gets index 39, and the private constructor casts bindings[39] to Spinner, so
        // a layout that puts this id on another widget type fails there with a ClassCastException.
        sViewsWithIds.put(R.id.provinceSpinner, 39);
        sViewsWithIds.put(R.id.tvspinner, 40);
        sViewsWithIds.put(R.id.province_error_layout, 41);
        sViewsWithIds.put(R.id.province_error_tv, 42);
        sViewsWithIds.put(R.id.province_warningicon, 43);
        sViewsWithIds.put(R.id.postalcodeLayout, 44);
        sViewsWithIds.put(R.id.profiletc_postalcode, 45);
        sViewsWithIds.put(R.id.postalCodeET, 46);
        sViewsWithIds.put(R.id.postalCodeET_btn_clear, 47);
        sViewsWithIds.put(R.id.postalCodeET_error_layout, 48);
        sViewsWithIds.put(R.id.postalCodeET_error_tv, 49);
        sViewsWithIds.put(R.id.postalCodeET_warningicon, 50);
        sViewsWithIds.put(R.id.phonenoLayout, 51);
        sViewsWithIds.put(R.id.profiletv_phonenumber, 52);
        sViewsWithIds.put(R.id.primaryPhoneNumberET, 53);
        sViewsWithIds.put(R.id.primary_phone_number_btn_clear, 54);
        sViewsWithIds.put(R.id.primary_phonenumber_editext_error_layout, 55);
        sViewsWithIds.put(R.id.primary_phone_numbererror_tv, 56);
        sViewsWithIds.put(R.id.primary_phone_number_error_warningicon, 57);
        // emailLayout at 58 is the only mapped view cast to ConstraintLayout, so this id must sit
        // on a ConstraintLayout in the layout.
        sViewsWithIds.put(R.id.emailLayout, 58);
        sViewsWithIds.put(R.id.profiletv_emailaddress, 59);
        sViewsWithIds.put(R.id.emailaddressET, 60);
        sViewsWithIds.put(R.id.btnEmailEdit, 61);
        // btnEmailEdit (61) and btnDone (62) are both Buttons, and the private constructor passes
        // them as doneButton first, then emailEditButton, in reverse index order.
        sViewsWithIds.put(R.id.btnDone, 62);
    }

    /**
     * Clears the pending flag under the same lock that invalidateAll() uses to set it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() returns false until the next invalidateAll(); no
            // view is written here.
            mDirtyFlags = 0L;
            return;
        }
    }

    /**
     * Returns true only while mDirtyFlags is non-zero. The read is synchronized, so it sees a
     * value written by invalidateAll() on another thread.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty with the single bit 1. It then calls requestRebind() after the lock is released,
     * so the lock is not held during that call.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, since 1 is the only flag this binding uses;
            // repeated calls leave the same value.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No local fields are observed, so no change notification can mark this binding dirty; only
     * invalidateAll() does.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * The parameter list has long runs of one type, such as several ImageView, TextView or
     * RelativeLayout in a row. A caller that swaps two of them still compiles but wires the wrong
     * view into the field.
     */
    public ProfileInfoDoneBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout addressLayout,
            EditText aptBuildingEditText, ImageView aptBuildingClearButton, RelativeLayout aptBuildingErrorLayout,
            LinearLayout aptBuildingLayout, TextView aptBuildingErrorText, ImageView aptBuildingWarningIcon,
            Button doneButton, Button emailEditButton, EditText cityEditText, ImageView cityClearButton,
            RelativeLayout cityErrorLayout, TextView cityErrorText, ImageView cityWarningIcon,
            LinearLayout cityLayout, ConstraintLayout emailLayout, EditText emailEditText,
            LinearLayout firstNameLayout, ImageView firstNameClearButton, EditText firstNameEditText,
            RelativeLayout firstNameErrorLayout, ImageView firstNameWarningIcon, TextView firstNameErrorText,
            ImageView lastNameClearButton, EditText lastNameEditText, RelativeLayout lastNameErrorLayout,
            ImageView lastNameWarningIcon, LinearLayout lastNameLayout, TextView lastNameErrorText,
            LinearLayout phoneNumberLayout, EditText postalCodeEditText, ImageView postalCodeClearButton,
            RelativeLayout postalCodeErrorLayout, TextView postalCodeErrorText, ImageView postalCodeWarningIcon,
            LinearLayout postalCodeLayout, ImageView phoneNumberClearButton, EditText phoneNumberEditText,
            ImageView phoneNumberWarningIcon, TextView phoneNumberErrorText, RelativeLayout phoneNumberErrorLayout,
            ScrollView scrollView, TextView postalCodeLabel, TextView buildingLabel, TextView cityLabel,
            TextView emailLabel, TextView firstNameLabel, TextView lastNameLabel, TextView phoneNumberLabel,
            TextView provinceLabel, TextView streetAddressLabel, RelativeLayout provinceErrorLayout,
            LinearLayout provinceLayout, Spinner provinceSpinner, ImageView provinceWarningIcon,
            EditText streetAddressEditText, RelativeLayout streetAddressErrorLayout, TextView streetAddressErrorText,
            ImageView streetAddressWarningIcon, ImageView streetAddressClearButton, TextView spinnerText) {
        super(bindingComponent, root, addressLayout, aptBuildingEditText, aptBuildingClearButton,
                aptBuildingErrorLayout, aptBuildingLayout, aptBuildingErrorText, aptBuildingWarningIcon, doneButton,
                emailEditButton, cityEditText, cityClearButton, cityErrorLayout, cityErrorText, cityWarningIcon,
                cityLayout, emailLayout, emailEditText, firstNameLayout, firstNameClearButton, firstNameEditText,
                firstNameErrorLayout, firstNameWarningIcon, firstNameErrorText, lastNameClearButton,
                lastNameEditText, lastNameErrorLayout, lastNameWarningIcon, lastNameLayout, lastNameErrorText,
                phoneNumberLayout, postalCodeEditText, postalCodeClearButton, postalCodeErrorLayout,
                postalCodeErrorText, postalCodeWarningIcon, postalCodeLayout, phoneNumberClearButton,
                phoneNumberEditText, phoneNumberWarningIcon, phoneNumberErrorText, phoneNumberErrorLayout,
                scrollView, postalCodeLabel, buildingLabel, cityLabel, emailLabel, firstNameLabel, lastNameLabel,
                phoneNumberLabel, provinceLabel, streetAddressLabel, provinceErrorLayout, provinceLayout,
                provinceSpinner, provinceWarningIcon, streetAddressEditText, streetAddressErrorLayout,
                streetAddressErrorText, streetAddressWarningIcon, streetAddressClearButton, spinnerText);
    }

    public ProfileInfoDoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an Object array of 63 slots, with root at index 0 and
        // each view whose id is in sViewsWithIds at its mapped index. The null argument means the
        // layout declares no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, null, sViewsWithIds));
    }

    private ProfileInfoDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the view-taking constructor expects. For example,
        // R.id.firstNameET is mapped to 4 in the static table, so bindings[4] becomes the EditText
        // passed as firstNameEditText, and slot 0, the root, becomes scrollView.
        this(bindingComponent, root, (LinearLayout) bindings[16], (EditText) bindings[25], (ImageView) bindings[26], (RelativeLayout) bindings[27], (LinearLayout) bindings[23], (TextView) bindings[28], (ImageView) bindings[29], (Button) bindings[62], (Button) bindings[61], (EditText) bindings[32], (ImageView) bindings[33], (RelativeLayout) bindings[34], (TextView) bindings[35], (ImageView) bindings[36], (LinearLayout) bindings[30], (ConstraintLayout) bindings[58], (EditText) bindings[60], (LinearLayout) bindings[2], (ImageView) bindings[5], (EditText) bindings[4], (RelativeLayout) bindings[6], (ImageView) bindings[8], (TextView) bindings[7], (ImageView) bindings[12], (EditText) bindings[11], (RelativeLayout) bindings[13], (ImageView) bindings[15], (LinearLayout) bindings[9], (TextView) bindings[14], (LinearLayout) bindings[51], (EditText) bindings[46], (ImageView) bindings[47], (RelativeLayout) bindings[48], (TextView) bindings[49], (ImageView) bindings[50], (LinearLayout) bindings[44], (ImageView) bindings[54], (EditText) bindings[53], (ImageView) bindings[57], (TextView) bindings[56], (RelativeLayout) bindings[55], (ScrollView) bindings[0], (TextView) bindings[45], (TextView) bindings[24], (TextView) bindings[31], (TextView) bindings[59], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[52], (TextView) bindings[38], (TextView) bindings[17], (RelativeLayout) bindings[41], (LinearLayout) bindings[37], (Spinner) bindings[39], (ImageView) bindings[43], (EditText) bindings[18], (RelativeLayout) bindings[20], (TextView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[19], (TextView) bindings[40]);
        ((View) bindings[0]).setTag(null);
        // setRootTag attaches this binding to root so the data binding library can later find it
        // from the view.
        setRootTag(root);
        // Called last, after the views are stored, so the rebind it requests sees a complete
        // binding; hasPendingBindings() reports true from construction on.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
