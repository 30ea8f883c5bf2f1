/*
 * Builds the two-button binding by mapping the inflated root into three slots: the LinearLayout
 * root in slot 0 and the positive and negative buttons in slots 1 and 2. With no variables, a bind
 * pass only clears the dirty bit.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class BottomSetDefaultTwoButtonBindingImpl extends BottomSetDefaultTwoButtonBinding {

    public static final SparseIntArray
            viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot numbers decide which constructor argument each button becomes; swapping them would
        // swap positive and negative.
        viewIds.put(R.id.set_go_default_trip_two_btn_positive, 1);
        viewIds.put(R.id.set_go_default_trip_two_btn_negative, 2);
    }

    public long mDirtyFlags;

    public BottomSetDefaultTwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout layout,
            Button button, Button button1) {
        // This public path skips setRootTag and invalidateAll.
        super(bindingComponent, root, layout, button, button1);
    }

    public BottomSetDefaultTwoButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private BottomSetDefaultTwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is cast to LinearLayout, so the layout's root element must be one.
        this(bindingComponent, root, (LinearLayout) bindings[0], (Button) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, which only clears the bit again.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
    public final boolean onFieldChange(int fieldId, Object object, int prevFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
