/*
 * Builds the update-password binding from an inflated layout whose root is a ScrollView.
 * mapBindings collects the root and 28 children into a 29-slot array. The private constructor then
 * casts 26 of those slots, in the base class's parameter order, and passes them to the base
 * constructor. After that it clears the root's tag, stores this binding on the root and
 * invalidates, leaving dirtyFlags at 1 until executeBindings clears it. There are no variables or
 * observed fields, so the flag is the only state that changes.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlenor.presto.android.consumerapp.R;

public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding  {

    /**
     * Slots 1 to 28. Each password group takes six consecutive slots — wrapper layout, input,
     * clear button, error row, error text and warning icon — at 10 to 15, 16 to 21 and 22 to 27.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.iconViewLL, 1);
        viewIdIndexes.put(R.id.stepOneIV, 2);
        viewIdIndexes.put(R.id.stepOneView, 3);
        viewIdIndexes.put(R.id.stepTwoIV, 4);
        viewIdIndexes.put(R.id.iconTextView, 5);
        viewIdIndexes.put(R.id.steponeTv, 6);
        viewIdIndexes.put(R.id.steptwoTv, 7);
        viewIdIndexes.put(R.id.updateTxtMsg, 8);
        viewIdIndexes.put(R.id.updatePasswordCardView, 9);
        viewIdIndexes.put(R.id.textInputLay3, 10);
        viewIdIndexes.put(R.id.currentpasswordET, 11);
        viewIdIndexes.put(R.id.currentpasswordET_btn_clear, 12);
        viewIdIndexes.put(R.id.currentpasswordET_error_layout, 13);
        viewIdIndexes.put(R.id.currentpasswordET_error_tv, 14);
        viewIdIndexes.put(R.id.currentpasswordET_errorwarningicon, 15);
        viewIdIndexes.put(R.id.textInputLay1, 16);
        viewIdIndexes.put(R.id.createNewPasswordET, 17);
        viewIdIndexes.put(R.id.createNewPasswordET_btn_clear, 18);
        viewIdIndexes.put(R.id.createNewPasswordET_error_layout, 19);
        viewIdIndexes.put(R.id.createNewPasswordET_error_tv, 20);
        viewIdIndexes.put(R.id.createNewPasswordET_errorwarningicon, 21);
        viewIdIndexes.put(R.id.textInputLay2, 22);
        viewIdIndexes.put(R.id.confirmNewPasswordET, 23);
        viewIdIndexes.put(R.id.confirmNewPasswordET_btn_clear, 24);
        viewIdIndexes.put(R.id.confirmNewPasswordET_error_layout, 25);
        viewIdIndexes.put(R.id.confirmNewPasswordET_error_tv, 26);
        viewIdIndexes.put(R.id.confirmNewPasswordET_errorwarningicon, 27);
        viewIdIndexes.put(R.id.updatePasswordNextBtn, 28);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        // Guarded by the same lock as every write to dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; after construction, only 1 and 0 are ever
                // written.
                dirtyFlags = 1L;
        }
        // Schedules executeBindings, which is where the flag goes back to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because none is observed.
        return false;
    }

    public FragmentUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 is one more than the highest slot, 28, so index 28 fits; a new view needs a new slot
        // number and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, viewIdIndexes));
    }
    private FragmentUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, the confirm group's slots 23
        // to 26 come first, and slot 0, the ScrollView root, is passed in the scrollRoot position.
        super(bindingComponent, root
            , (TextInputEditText) bindings[23]
            , (Button) bindings[24]
            , (RelativeLayout) bindings[25]
            , (TextView) bindings[26]
            , (TextInputEditText) bindings[17]
            , (Button) bindings[18]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextInputEditText) bindings[11]
            , (Button) bindings[12]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (ScrollView) bindings[0]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[10]
            , (CardView) bindings[9]
            , (Button) bindings[28]
            , (TextView) bindings[8]
            );
        // scrollRoot is bindings[0], the root itself, so this clears the root's tag. It must run
        // after super, because super is what assigns the field.
        this.scrollRoot.setTag(null);
        // The root is then tagged with this binding.
        setRootTag(root);
        // The binding starts out pending: the flag becomes 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all that happens.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True is returned for any id, and the value is not stored.
        return variableSet;
    }
}
