/*
 * Binds a large sign-in layout but exposes just one view: the ConstraintLayout in slot 0 of the
 * array that mapBindings fills from 74 mapped ids. The two-argument constructor maps the tree into
 * 75 slots. The private constructor then casts slot 0, clears its tag, registers the binding on
 * root and sets one pending bit. The three-argument constructor takes the layout directly and does
 * none of this. invalidateAll(), executeBindings() and hasPendingBindings() set, clear and read
 * that bit under the instance lock, and no observed field or variable changes it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySigninBindingImpl extends ActivitySigninBinding  {

    /**
     * The 74 ids take slots 1 to 74 in the order listed, and slot 0 has no entry. Ids that differ
     * only in letter case, such as txtprestocard, txtPrestoCard and txtprestoCard, are separate
     * R.id fields with their own slots (58, 61, 62).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollviewsignin, 1);
        sViewsWithIds.put(R.id.constraint1, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.prestoIcon, 4);
        sViewsWithIds.put(R.id.switchlayout, 5);
        sViewsWithIds.put(R.id.simpleSwitch, 6);
        sViewsWithIds.put(R.id.txtsigninwithtxt, 7);
        sViewsWithIds.put(R.id.signInWithAccount, 8);
        sViewsWithIds.put(R.id.layout_buttons, 9);
        sViewsWithIds.put(R.id.container_withaccount, 10);
        sViewsWithIds.put(R.id.txtwithaccount, 11);
        sViewsWithIds.put(R.id.viewwithaccount, 12);
        sViewsWithIds.put(R.id.container_withoutaccount, 13);
        sViewsWithIds.put(R.id.txtwithoutaccount, 14);
        sViewsWithIds.put(R.id.viewwithoutaccount, 15);
        sViewsWithIds.put(R.id.layout_cardview, 16);
        sViewsWithIds.put(R.id.cardseriallayout, 17);
        sViewsWithIds.put(R.id.relativecardnumber, 18);
        sViewsWithIds.put(R.id.prestocardnumber, 19);
        sViewsWithIds.put(R.id.cardnumber_name_btn_clear, 20);
        sViewsWithIds.put(R.id.prestocvvnumber, 21);
        sViewsWithIds.put(R.id.cvvnumber_name_btn_clear, 22);
        sViewsWithIds.put(R.id.cardnumbererrlayout, 23);
        sViewsWithIds.put(R.id.tvcardnumbererror, 24);
        sViewsWithIds.put(R.id.cardnumber_name_errorwarningicon, 25);
        sViewsWithIds.put(R.id.cvvnumbererrlayout, 26);
        sViewsWithIds.put(R.id.tvcvvnumbererror, 27);
        sViewsWithIds.put(R.id.cvvnumber_name_errorwarningicon, 28);
        sViewsWithIds.put(R.id.btnsignincard, 29);
        sViewsWithIds.put(R.id.linearLayout, 30);
        sViewsWithIds.put(R.id.layout_usename, 31);
        sViewsWithIds.put(R.id.username, 32);
        sViewsWithIds.put(R.id.username_name_btn_clear, 33);
        sViewsWithIds.put(R.id.usernameerrlayout, 34);
        sViewsWithIds.put(R.id.tvusername, 35);
        sViewsWithIds.put(R.id.username_name_errorwarningicon, 36);
        sViewsWithIds.put(R.id.layout_password, 37);
        sViewsWithIds.put(R.id.til1, 38);
        sViewsWithIds.put(R.id.password, 39);
        sViewsWithIds.put(R.id.password_editext_error_layout, 40);
        sViewsWithIds.put(R.id.tvpassword, 41);
        sViewsWithIds.put(R.id.password_name_errorwarningicon, 42);
        sViewsWithIds.put(R.id.forgotuserpass, 43);
        sViewsWithIds.put(R.id.forgot, 44);
        sViewsWithIds.put(R.id.txtusername, 45);
        sViewsWithIds.put(R.id.slash, 46);
        sViewsWithIds.put(R.id.txtpassword, 47);
        sViewsWithIds.put(R.id.rlRememberUsername, 48);
        sViewsWithIds.put(R.id.checkboxbody, 49);
        sViewsWithIds.put(R.id.cbRememberUsername, 50);
        sViewsWithIds.put(R.id.tvRememberMe, 51);
        sViewsWithIds.put(R.id.buttonlinear, 52);
        sViewsWithIds.put(R.id.btnSignIn, 53);
        sViewsWithIds.put(R.id.rememberUserCardView, 54);
        sViewsWithIds.put(R.id.anoymous_logo, 55);
        sViewsWithIds.put(R.id.txtsigninwithouttxt, 56);
        sViewsWithIds.put(R.id.txtSigninWithoutacc, 57);
        sViewsWithIds.put(R.id.txtprestocard, 58);
        sViewsWithIds.put(R.id.prestcard, 59);
        sViewsWithIds.put(R.id.SigninWithoutacc, 60);
        sViewsWithIds.put(R.id.txtPrestoCard, 61);
        sViewsWithIds.put(R.id.txtprestoCard, 62);
        sViewsWithIds.put(R.id.Prestobarrier, 63);
        sViewsWithIds.put(R.id.prestcard1, 64);
        sViewsWithIds.put(R.id.txtcontactlesscard, 65);
        sViewsWithIds.put(R.id.txtContactless, 66);
        sViewsWithIds.put(R.id.contactlessbarrier, 67);
        sViewsWithIds.put(R.id.indexcontactless, 68);
        sViewsWithIds.put(R.id.vias, 69);
        sViewsWithIds.put(R.id.master, 70);
        sViewsWithIds.put(R.id.american_express, 71);
        sViewsWithIds.put(R.id.interac_card, 72);
        sViewsWithIds.put(R.id.bottom, 73);
        sViewsWithIds.put(R.id.textViewdontaccount, 74);
    }

    /**
     * Takes the root layout as given. Clearing tags and calling setRootTag() are done only by the
     * private constructor below.
     */
    public ActivitySigninBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public ActivitySigninBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 75 is the highest slot, 74, plus one. If an id is added at slot 75, this count must grow
        // to 76 or mapBindings has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, null, sViewsWithIds));
    }

    private ActivitySigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout. The cast throws ClassCastException if the view there is not a
        // ConstraintLayout.
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Raises mDirtyFlags from 0 to 0x1, so hasPendingBindings() is true right after
        // construction and a rebind has been requested.
        invalidateAll();
    }

    /**
     * The constructor does not call invalidateAll(), so mDirtyFlags stays 0 until invalidateAll() does, and hasPendingBindings() returns
     * false before that.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with a single bit before requestRebind() runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        // Issued after leaving synchronized(this), so the request is made without holding the
        // lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending; in this class the value is only ever 0 or
                // 0x1.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every call returns false and never sets a bit.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears every bit, so hasPendingBindings() returns false afterwards until invalidateAll() sets one again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Returns true for every variableId and keeps nothing, so setting a variable never sets a
     * pending bit or triggers a rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
