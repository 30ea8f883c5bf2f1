/*
 * Binds an email registration layout. The two-argument constructor maps 13 slots by id, casts four
 * of them into the parent's fields, tags the root and marks the binding dirty. With no variables
 * to apply, executeBindings only resets the flag that hasPendingBindings reports.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutAnonymousEmailRegisterBindingImpl extends LayoutAnonymousEmailRegisterBinding {

    /**
     * Twelve ids fill slots 1 to 12 in layout order, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.gpayProgressBar, 1);
        sViewsWithIds.put(R.id.gpayTitleBar1, 2);
        sViewsWithIds.put(R.id.gpayTitleBar2, 3);
        sViewsWithIds.put(R.id.gpayTitleBar3, 4);
        sViewsWithIds.put(R.id.gpayTitleBar4, 5);
        sViewsWithIds.put(R.id.gpayprogressTitle, 6);
        sViewsWithIds.put(R.id.gpaytxtMsg, 7);
        sViewsWithIds.put(R.id.gpayview, 8);
        sViewsWithIds.put(R.id.tvEmailId, 9);
        sViewsWithIds.put(R.id.tvEmailErrorMessage, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.btnRegisterEmail, 12);
    }

    public LayoutAnonymousEmailRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Button registerButton, TextView headerText, TextView errorText, EditText emailInput) {
        super(bindingComponent, root, registerButton, headerText, errorText, emailInput);
    }

    public LayoutAnonymousEmailRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the highest index (12) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LayoutAnonymousEmailRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // registerButton comes from slot 12, headerText from slot 6, errorText from slot 10 and
        // emailInput from slot 9. A wrong view type at any of them makes the cast throw
        // ClassCastException.
        this(bindingComponent, root, (Button) bindings[12], (TextView) bindings[6], (TextView) bindings[10], (EditText) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, there is never a change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    /**
     * The dirty bit is set under the lock before requestRebind(). b() later clears it back to zero.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
