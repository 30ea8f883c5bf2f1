/*
 * Builds a binding for a dialog layout with three mapped text views from a 4-slot mapBindings
 * call. It keeps no view fields and tracks one pending-rebind bit under synchronized(this).
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class DialogSelectLanguageBindingImpl extends DialogSelectLanguageBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 never survives construction. Instance initializers run right after super returns, and
     * the constructor's final invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_label_select_language, 1);
        sViewsWithIds.put(R.id.tv_english, 2);
        sViewsWithIds.put(R.id.tv_french, 3);
    }

    public DialogSelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogSelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange, which accepts no change.
        super(bindingComponent, root, 0);
        // the mapped views are only type-checked here
        TextView englishView = (TextView) bindings[2];
        TextView frenchView = (TextView) bindings[3];
        TextView labelView = (TextView) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        // Slot 0 must be a CardView, or the cast above throws ClassCastException before the tag is
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports success for every id.
        return variableSet;
    }
}
