/*
 * Builds ActivityPersonalInfoBinding from an inflated layout whose root is a ScrollView.
 * mapBindings walks the root and fills a 38-slot array using sViewsWithIds, with slot 0 as the
 * root. The private constructor then casts 24 of those slots and passes them in the order the base
 * constructor declares. The dirty flag starts at all ones, drops to 0x1 when the constructor calls
 * invalidateAll, and returns to 0 in executeBindings, which writes no view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding   {

    /**
     * Maps each view id to a slot; the slots run from 1 to 37 with no gaps, and all of them must
     * stay below the count passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2, 6, 7, 8, 11, 14, 17, 20, 23, 26, 29, 32 and 35 are mapped but given to no field
        // of the base class.
        sViewsWithIds.put(R.id.blockedMediaTransferLyt, 1);
        sViewsWithIds.put(R.id.blockedMediaTransferHeaderLyt, 2);
        sViewsWithIds.put(R.id.ivBlockedMediaTransferSign, 3);
        sViewsWithIds.put(R.id.tvBlockedMediaTransferSignTitle, 4);
        sViewsWithIds.put(R.id.tvBlockedMediaTransferSignMsg, 5);
        sViewsWithIds.put(R.id.view_bottom_of_blocked_card_lyt, 6);
        sViewsWithIds.put(R.id.infoView, 7);
        sViewsWithIds.put(R.id.layoutFirstname, 8);
        sViewsWithIds.put(R.id.tvFN, 9);
        sViewsWithIds.put(R.id.tvFirstName, 10);
        sViewsWithIds.put(R.id.layoutLastname, 11);
        sViewsWithIds.put(R.id.tvLN, 12);
        sViewsWithIds.put(R.id.tvLastName, 13);
        sViewsWithIds.put(R.id.layoutstreetaddress, 14);
        sViewsWithIds.put(R.id.streetAddresTextView, 15);
        sViewsWithIds.put(R.id.tvStreetaddress, 16);
        sViewsWithIds.put(R.id.layoutAptBuld, 17);
        sViewsWithIds.put(R.id.aptBuildingSuitTextView, 18);
        sViewsWithIds.put(R.id.tvAptBuilding, 19);
        sViewsWithIds.put(R.id.layoutCity, 20);
        sViewsWithIds.put(R.id.cityTextView, 21);
        sViewsWithIds.put(R.id.tvCity, 22);
        sViewsWithIds.put(R.id.layoutCountry, 23);
        sViewsWithIds.put(R.id.countryTextView, 24);
        sViewsWithIds.put(R.id.tvCountry, 25);
        sViewsWithIds.put(R.id.layoutProvince, 26);
        sViewsWithIds.put(R.id.provinceTextView, 27);
        sViewsWithIds.put(R.id.tvProvince, 28);
        sViewsWithIds.put(R.id.layoutPostalCode, 29);
        sViewsWithIds.put(R.id.tvPC, 30);
        sViewsWithIds.put(R.id.tvPostalCode, 31);
        sViewsWithIds.put(R.id.layoutPhoneNumber, 32);
        sViewsWithIds.put(R.id.tvPN, 33);
        sViewsWithIds.put(R.id.tvPhoneNumber, 34);
        sViewsWithIds.put(R.id.layoutEmail, 35);
        sViewsWithIds.put(R.id.emailaddressTextView, 36);
        sViewsWithIds.put(R.id.tvEmail, 37);
    }

    public ActivityPersonalInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 38 is slot 0 for the root plus the 37 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.tvFirstName sits at slot 10, and bindings[10] is the sixteenth view
        // argument, which the base stores as firstNameTextView.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding after its own tag was cleared, so the binding can be
        // found from the ScrollView.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, which covers the whole span from construction to the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this reports no change for any id.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; the views are not touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True for every id, and the variable is not stored.
        return variableSet;
    }
}
