/*
 * Binds one activity layout's views to typed fields and holds no data variables. A static table
 * gives each view that has an id a slot in the array that mapBindings fills from the inflated
 * root. The private constructor casts those slots into the superclass's positional view
 * parameters. Binding state is a single dirty-flag long guarded by this object's lock:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it and writes nothing to any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Concrete binding that locates the views and passes them to the superclass constructor, then
 * supplies the rebind hooks the data binding runtime calls.
 */
public class ActivityAnonymoussBindingImpl extends ActivityAnonymoussBinding {

    // View id to binding index for views that carry an id in the layout
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 66, and index 0 is left for the root, which mapBindings puts in
        // slot 0 without an entry here. Each index must match the one the private constructor
        // reads. For example, R.id.btnBack maps to 5, so bindings[5] is cast to ImageView and
        // passed as the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollviewsignin, 1);
        sViewsWithIds.put(R.id.constraint1, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.prestoIcon, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.switchlayout, 6);
        sViewsWithIds.put(R.id.simpleSwitch, 7);
        sViewsWithIds.put(R.id.txtsigninwithtxt, 8);
        sViewsWithIds.put(R.id.signInWithAccount, 9);
        sViewsWithIds.put(R.id.layout_buttons, 10);
        sViewsWithIds.put(R.id.container_withaccount, 11);
        sViewsWithIds.put(R.id.txtwithaccount, 12);
        sViewsWithIds.put(R.id.viewwithaccount, 13);
        sViewsWithIds.put(R.id.container_withoutaccount, 14);
        sViewsWithIds.put(R.id.txtwithoutaccount, 15);
        sViewsWithIds.put(R.id.viewwithoutaccount, 16);
        sViewsWithIds.put(R.id.layout_cardview, 17);
        sViewsWithIds.put(R.id.cardseriallayout, 18);
        sViewsWithIds.put(R.id.relativecardnumber, 19);
        sViewsWithIds.put(R.id.prestocardnumber, 20);
        sViewsWithIds.put(R.id.cardnumber_name_btn_clear, 21);
        sViewsWithIds.put(R.id.prestocvvnumber, 22);
        sViewsWithIds.put(R.id.cvvnumber_name_btn_clear, 23);
        sViewsWithIds.put(R.id.cardnumbererrlayout, 24);
        sViewsWithIds.put(R.id.tvcardnumbererror, 25);
        sViewsWithIds.put(R.id.cardnumber_name_errorwarningicon, 26);
        sViewsWithIds.put(R.id.cvvnumbererrlayout, 27);
        sViewsWithIds.put(R.id.tvcvvnumbererror, 28);
        sViewsWithIds.put(R.id.cvvnumber_name_errorwarningicon, 29);
        sViewsWithIds.put(R.id.btnsignincard, 30);
        sViewsWithIds.put(R.id.linearLayout, 31);
        sViewsWithIds.put(R.id.layout_usename, 32);
        sViewsWithIds.put(R.id.username, 33);
        sViewsWithIds.put(R.id.username_name_btn_clear, 34);
        sViewsWithIds.put(R.id.usernameerrlayout, 35);
        sViewsWithIds.put(R.id.tvusername, 36);
        sViewsWithIds.put(R.id.username_name_errorwarningicon, 37);
        sViewsWithIds.put(R.id.layout_password, 38);
        sViewsWithIds.put(R.id.til1, 39);
        sViewsWithIds.put(R.id.password, 40);
        sViewsWithIds.put(R.id.password_editext_error_layout, 41);
        sViewsWithIds.put(R.id.tvpassword, 42);
        sViewsWithIds.put(R.id.password_name_errorwarningicon, 43);
        sViewsWithIds.put(R.id.forgotuserpass, 44);
        sViewsWithIds.put(R.id.forgot, 45);
        sViewsWithIds.put(R.id.txtusername, 46);
        sViewsWithIds.put(R.id.txtpassword, 47);
        sViewsWithIds.put(R.id.rememberUserCardView, 48);
        sViewsWithIds.put(R.id.rlRememberUsername, 49);
        sViewsWithIds.put(R.id.cbRememberUsername, 50);
        sViewsWithIds.put(R.id.tvRememberMe, 51);
        sViewsWithIds.put(R.id.buttonlinear, 52);
        sViewsWithIds.put(R.id.btnSignIn, 53);
        sViewsWithIds.put(R.id.anoymous_logo, 54);
        sViewsWithIds.put(R.id.txtsigninwithouttxt, 55);
        sViewsWithIds.put(R.id.txtSigninWithoutacc, 56);
        sViewsWithIds.put(R.id.txtPrestoCard, 57);
        sViewsWithIds.put(R.id.txtprestocard, 58);
        sViewsWithIds.put(R.id.prestcard, 59);
        sViewsWithIds.put(R.id.txtcontactlesscard, 60);
        sViewsWithIds.put(R.id.txtContactless, 61);
        sViewsWithIds.put(R.id.vias, 62);
        sViewsWithIds.put(R.id.master, 63);
        sViewsWithIds.put(R.id.american_express, 64);
        sViewsWithIds.put(R.id.bottom, 65);
        sViewsWithIds.put(R.id.textViewdontaccount, 66);
    }

    /**
     * mapBindings walks the view tree under root and returns 67 slots: one for the root plus
     * indices 1 to 66 from sViewsWithIds. The null argument means there are no included layouts to
     * map.
     */
    public ActivityAnonymoussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, null, sViewsWithIds));
    }
    private ActivityAnonymoussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. A type mismatch
        // throws ClassCastException when the binding is built. Two same-typed slots, such as two
        // TextViews, can be swapped without any error, and each view then lands in the other's
        // field. Slot 0, the ConstraintLayout root, is among the arguments.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.CheckBox) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[61]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // mapBindings has already read the layout's view tags, so the tag on sixthLayout is
        // cleared and left free for app use. setRootTag then stores this binding on root so it can
        // be looked up from the view.
        this.sixthLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit, so the flags end as just 0x1
        // and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The write uses the same lock that hasPendingBindings and executeBindings take. The whole
        // long is replaced with 0x1 rather than ORed with it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The result is true from construction until
            // executeBindings runs, and false afterwards until invalidateAll sets the bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so a change notification never marks this binding
        // dirty or requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags to zero. Since no view is written, the sole visible effect of a
        // rebind is that hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for every variableId and ignores variable, so nothing is stored and no rebind
     * is requested, whatever is passed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
