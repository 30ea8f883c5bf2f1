package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCardBlockedBindingImpl extends LayoutCardBlockedBinding {
    /**
     * Holds indices 1 to 5; the array requested below has 6 slots.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131362427, 1);
        LayoutCardBlockedBindingImpl.viewIds.put(2131362898, 2);
        LayoutCardBlockedBindingImpl.viewIds.put(2131364508, 3);
        LayoutCardBlockedBindingImpl.viewIds.put(2131364506, 4);
        LayoutCardBlockedBindingImpl.viewIds.put(2131364721, 5);
    }
    
    public LayoutCardBlockedBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // The value 6 is the largest viewIds index, 5, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, LayoutCardBlockedBindingImpl.viewIds));
    }
    
    // Receives the views found by mapping the layout
    private LayoutCardBlockedBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // No views are handed to the parent, and the 0 declares no observed fields, which matches
        // m() returning false.
        super(dataBindingComponent, view, 0);
        // Views checked for their type but not kept
        ConstraintLayout boundView1 = (ConstraintLayout)bindings[1];
        ImageView boundView2 = (ImageView)bindings[2];
        TextView boundView4 = (TextView)bindings[4];
        TextView boundView3 = (TextView)bindings[3];
        View boundView5 = (View)bindings[5];
        // Setting -1 marks every bit pending until invalidateAll() below replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Keep this order: setRootTag(view) runs before invalidateAll(), and invalidateAll() ends by calling requestRebind().
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Clears every pending flag under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Sets the flags to exactly 1, then calls requestRebind() outside the synchronized block.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Always false: no observed fields are declared.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
