/*
 * Builds the login menu binding from an inflated view tree. The two-argument constructor has
 * mapBindings fill a 64-slot array by way of viewIndexById. The private constructor passes chosen
 * slots through the public views constructor into the parent's fields, then resets slot 0's tag,
 * stores the binding on the root and calls invalidateAll(). With no expressions in the layout,
 * mDirtyFlags only records a pending rebind: invalidateAll() sets it to 1 and executeBindings()
 * clears it, both under synchronized (this), the same lock hasPendingBindings() reads under.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityLoginMenuBindingImpl extends ActivityLoginMenuBinding {

    /**
     * Maps view ids to slots 1 to 63. Slot 0 is not listed, so mapBindings fills it from its
     * binding tag.
     */
    public static final SparseIntArray viewIndexById;

    /**
     * Only 0 and 1 are ever written: 1 means a rebind was requested, and 0 means executeBindings()
     * has run since.
     */
    public long mDirtyFlags;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.mRelativeLayoutTollBar, 1);
        viewIndexById.put(R.id.SignInPrestoTitle, 2);
        viewIndexById.put(R.id.prestoTitle, 3);
        viewIndexById.put(R.id.viewGpay, 4);
        viewIndexById.put(R.id.mScrollView, 5);
        viewIndexById.put(R.id.constraintTollBar, 6);
        viewIndexById.put(R.id.mConstraintBiometric, 7);
        viewIndexById.put(R.id.editUserName, 8);
        viewIndexById.put(R.id.btnBiometricLogin, 9);
        viewIndexById.put(R.id.txtview1, 10);
        viewIndexById.put(R.id.view2, 11);
        viewIndexById.put(R.id.lyt_sign_with_email_passwd, 12);
        viewIndexById.put(R.id.indexrevoke, 13);
        viewIndexById.put(R.id.arrow, 14);
        viewIndexById.put(R.id.view3, 15);
        viewIndexById.put(R.id.mConstraintPrestoAccount, 16);
        viewIndexById.put(R.id.wrapper, 17);
        viewIndexById.put(R.id.txt_mask_pan, 18);
        viewIndexById.put(R.id.btnSignInRU, 19);
        viewIndexById.put(R.id.visa, 20);
        viewIndexById.put(R.id.master, 21);
        viewIndexById.put(R.id.american_express, 22);
        viewIndexById.put(R.id.interac_card, 23);
        viewIndexById.put(R.id.gpayicon, 24);
        viewIndexById.put(R.id.indexBarier2, 25);
        viewIndexById.put(R.id.lytArrow, 26);
        viewIndexById.put(R.id.imgArrowForward, 27);
        viewIndexById.put(R.id.mConstraintPrestoAccountProd, 28);
        viewIndexById.put(R.id.txt_mask_pan_prod, 29);
        viewIndexById.put(R.id.indexBarier, 30);
        viewIndexById.put(R.id.iconLayout, 31);
        viewIndexById.put(R.id.btnSignInRUprod, 32);
        viewIndexById.put(R.id.visa_prod, 33);
        viewIndexById.put(R.id.master_prod, 34);
        viewIndexById.put(R.id.american_express_prod, 35);
        viewIndexById.put(R.id.interac_card_prod, 36);
        viewIndexById.put(R.id.imgArrowForwardprod, 37);
        viewIndexById.put(R.id.view5, 38);
        viewIndexById.put(R.id.mLinearLayoutOR, 39);
        viewIndexById.put(R.id.mViewLeft, 40);
        viewIndexById.put(R.id.mViewRight, 41);
        viewIndexById.put(R.id.txtsigninwithouttxt, 42);
        viewIndexById.put(R.id.txtSigninWithoutacc, 43);
        viewIndexById.put(R.id.mRelativeLayoutSignWithoutAccount, 44);
        viewIndexById.put(R.id.signInWithoutAccount, 45);
        viewIndexById.put(R.id.view6, 46);
        viewIndexById.put(R.id.mRelativePrestoCard, 47);
        viewIndexById.put(R.id.txtPrestoCardPC, 48);
        viewIndexById.put(R.id.btnPrestoPCc, 49);
        viewIndexById.put(R.id.imgArrowForwarddd, 50);
        viewIndexById.put(R.id.view7, 51);
        viewIndexById.put(R.id.mConstraintPrestoContactLess, 52);
        viewIndexById.put(R.id.txtContactLessCL, 53);
        viewIndexById.put(R.id.indexBarier1, 54);
        viewIndexById.put(R.id.iconLayout1, 55);
        viewIndexById.put(R.id.visaa, 56);
        viewIndexById.put(R.id.masterr, 57);
        viewIndexById.put(R.id.american_expresss, 58);
        viewIndexById.put(R.id.interac_cardd, 59);
        viewIndexById.put(R.id.imgArrowForwardd, 60);
        viewIndexById.put(R.id.view8, 61);
        viewIndexById.put(R.id.bottom, 62);
        viewIndexById.put(R.id.textViewdontaccount, 63);
    }


    public ActivityLoginMenuBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout bottomConstraintLayout, ConstraintLayout toolbarConstraintLayout,
            ConstraintLayout biometricConstraintLayout, EditText userNameEditText,
            ConstraintLayout prestoAccountConstraintLayout, CardView gpayCardView,
            ConstraintLayout contactLessConstraintLayout,
            ConstraintLayout signInWithoutAccountConstraintLayout,
            ConstraintLayout prestoCardConstraintLayout, RelativeLayout prestoCardRelativeLayout,
            ConstraintLayout mainConstraintLayout, TextView prestoCardTextView,
            TextView dontAccountTextView, RelativeLayout signInWithoutAccountRelativeLayout,
            View view1Divider, View view2Divider, View view3Divider, View view4Divider,
            View view5Divider, View view6Divider) {
        // Passes views straight through in the parent's parameter order. Nothing here calls invalidateAll(),
        // so mDirtyFlags stays 0 and hasPendingBindings() reports nothing pending until invalidateAll() is called.
        super(bindingComponent, root, bottomConstraintLayout, toolbarConstraintLayout,
                biometricConstraintLayout, userNameEditText, prestoAccountConstraintLayout,
                gpayCardView, contactLessConstraintLayout, signInWithoutAccountConstraintLayout,
                prestoCardConstraintLayout, prestoCardRelativeLayout, mainConstraintLayout,
                prestoCardTextView, dontAccountTextView, signInWithoutAccountRelativeLayout,
                view1Divider, view2Divider, view3Divider, view4Divider, view5Divider, view6Divider);
    }

    public ActivityLoginMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 64 slots, indexes 0 to 63. Because mapBindings returns Object[], this call
        // resolves to the private array constructor, not the public one taking views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, null, viewIndexById));
    }

    private ActivityLoginMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each chosen slot to its parameter type; a view of another type throws
        // ClassCastException. Slots such as 1, 4, 5 and 6 are mapped but passed to no field.
        this(bindingComponent, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0], (EditText) bindings[8], (ConstraintLayout) bindings[12], (CardView) bindings[7], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[52], (RelativeLayout) bindings[44], (ConstraintLayout) bindings[47], (TextView) bindings[3], (TextView) bindings[63], (RelativeLayout) bindings[42], (View) bindings[11], (View) bindings[15], (View) bindings[38], (View) bindings[46], (View) bindings[51], (View) bindings[61]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings() is true right after
        // construction until executeBindings() runs.
        invalidateAll();
    }

    /**
     * No expressions to apply; this only clears the flag under the same lock as hasPendingBindings() and invalidateAll(), so a
     * request made after this point stays pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True only between a invalidateAll() call and the next b().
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigning 1 rather than ORing gives the same result, since 1 is the only bit
                // used.
                mDirtyFlags = 1;
        }
        // Runs after the lock is released and asks the library to schedule executeBindings().
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent registers a local field count of 0, so no observable is watched; returning
        // false tells the library that no rebind is needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for any id, so a caller is told the variable was accepted even though
        // nothing is stored.
        return variableSet;
    }
}
