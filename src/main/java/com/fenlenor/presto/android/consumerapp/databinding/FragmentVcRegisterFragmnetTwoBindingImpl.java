/*
 * Gives view access to a layout that has no binding expressions; the only work is finding its
 * views and tracking one dirty bit. The public two-argument constructor has mapBindings fill a
 * 12-slot array from the root. The private constructor casts five of those slots into the typed
 * fields that the superclass holds. invalidateAll sets the bit and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

/**
 * Binding with no observed fields: n() never marks it dirty, so the only dirty bit is 1, set by
 * invalidateAll().
 */
public class FragmentVcRegisterFragmnetTwoBindingImpl extends FragmentVcRegisterFragmnetTwoBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
     * root, so ids start at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpayProgressBar, 1);
        sViewsWithIds.put(R.id.gpayTitleBar1, 2);
        sViewsWithIds.put(R.id.gpayTitleBar2, 3);
        sViewsWithIds.put(R.id.gpayTitleBar4, 4);
        sViewsWithIds.put(R.id.gpayViewBar4, 5);
        sViewsWithIds.put(R.id.gpayprogressTitle, 6);
        sViewsWithIds.put(R.id.gpaytxtMsg, 7);
        sViewsWithIds.put(R.id.gpayview, 8);
        sViewsWithIds.put(R.id.txtCardNickname, 9);
        sViewsWithIds.put(R.id.edtNickname, 10);
        sViewsWithIds.put(R.id.btn_nickName_next, 11);
    }

    public FragmentVcRegisterFragmnetTwoBindingImpl(DataBindingComponent bindingComponent, View root, Button btnNickNameNext,
            EditText edtNickname, TextView gpayprogressTitle, TextView gpaytxtMsg, TextView txtCardNickname) {
        super(bindingComponent, root, btnNickNameNext, edtNickname, gpayprogressTitle, gpaytxtMsg, txtCardNickname);
    }

    public FragmentVcRegisterFragmnetTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 12 slots are the root plus the eleven ids mapped above. Null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentVcRegisterFragmnetTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the parameter order of the public constructor. For example, slot
        // 11 (btn_nickName_next) must go first, as the Button. A wrong index gives a
        // ClassCastException or binds the wrong view.
        this(bindingComponent, root, (Button) bindings[11], (EditText) bindings[10], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Starts the binding dirty and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to apply, so clearing the flag is the whole
            // pass. Afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
