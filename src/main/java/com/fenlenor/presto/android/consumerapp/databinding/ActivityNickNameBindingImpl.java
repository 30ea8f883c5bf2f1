/*
 * Finds the nickname screen's views by id, passes the three that have fields to the superclass,
 * and then tracks a single dirty flag under the instance lock. The private constructor tags the
 * root and calls invalidateAll(), so the flag becomes 1 and a rebind is scheduled;
 * executeBindings() resets it to 0, and hasPendingBindings() reports it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityNickNameBindingImpl extends ActivityNickNameBinding  {

    /**
     * Eight ids take slots 1 to 8 and the root takes slot 0, which gives the size 9 below. Five of
     * the ids have no field and are found but not kept.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_auth_error, 1);
        sViewsWithIds.put(R.id.fttImage, 2);
        sViewsWithIds.put(R.id.cardmessge, 3);
        sViewsWithIds.put(R.id.addCardMessageLayout, 4);
        sViewsWithIds.put(R.id.edtNickName, 5);
        sViewsWithIds.put(R.id.txtNickNameErrormsg, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
        sViewsWithIds.put(R.id.btnTravelledCardConfirmation, 8);
    }

    public ActivityNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , Button btnSubmit, EditText edtNickName, TextView txtNickNameErrormsg) {
        super(bindingComponent, root, btnSubmit, edtNickName, txtNickNameErrormsg);
    }

    public ActivityNickNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnSubmit comes from slot 7, edtNickName from slot 5 and txtNickNameErrormsg from slot
        // 6, matching the table.
        this(bindingComponent, root, (Button) bindings[7], (EditText) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; this pass changes no view.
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The field starts at 0 by default, so hasPendingBindings() is false until this line
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // True for any id, with nothing stored.
        return variableSet;
    }
}
