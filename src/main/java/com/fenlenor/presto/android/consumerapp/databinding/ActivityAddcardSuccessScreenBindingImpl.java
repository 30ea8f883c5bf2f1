/*
 * Builds the nickname confirmation binding from an inflated view tree. A static id-to-slot table
 * drives mapBindings, and the constructor casts five of the resulting slots into the base class
 * fields. The layout binds nothing, so the other methods only manage a dirty flag, which is set on
 * invalidation and cleared when bindings run.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityAddcardSuccessScreenBindingImpl extends ActivityAddcardSuccessScreenBinding {

    /**
     * Sixteen ids fill slots 1 to 16, and the root takes slot 0, giving the 17 entries requested
     * from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_auth_error, 1);
        sViewsWithIds.put(R.id.fttImage, 2);
        sViewsWithIds.put(R.id.imgSucces, 3);
        sViewsWithIds.put(R.id.cardinfoLabelLayout, 4);
        sViewsWithIds.put(R.id.cardInfoLabel, 5);
        sViewsWithIds.put(R.id.cardmessge, 6);
        sViewsWithIds.put(R.id.addCardMessageLayout, 7);
        sViewsWithIds.put(R.id.edtNickNameLabel, 8);
        sViewsWithIds.put(R.id.txtNickNameValue, 9);
        sViewsWithIds.put(R.id.addCardMessageLayout2, 10);
        sViewsWithIds.put(R.id.txtcardNumberLabel, 11);
        sViewsWithIds.put(R.id.txtcardNumberValue, 12);
        sViewsWithIds.put(R.id.nickNameErrorMessageLayout, 13);
        sViewsWithIds.put(R.id.nickNameErrorMessage, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
        sViewsWithIds.put(R.id.btnAddQAnotherCard, 16);
    }
    /**
     * All ones until the constructor's invalidateAll sets the flag.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddcardSuccessScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Example: R.id.btnAddQAnotherCard sits at 16, so element 16 becomes addAnotherCardButton,
        // the first argument in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityAddcardSuccessScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[16],
                (Button) bindings[15],
                (RelativeLayout) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's plain tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The set bit here is 2 rather than 1. hasPendingBindings only tests for a nonzero
            // value, so either value reports pending work.
            mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the scheduled rebind does not run while the flag
        // is held.
        requestRebind();
    }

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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // true for every variableId; the value is not stored.
        return variableSet;
    }
}
