package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCardVerificationBindingImpl extends LayoutCardVerificationBinding {
    /**
     * Holds indices 1 to 7; the array requested below has 8 slots.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131362431, 1);
        LayoutCardVerificationBindingImpl.viewIds.put(2131362902, 2);
        LayoutCardVerificationBindingImpl.viewIds.put(2131364513, 3);
        LayoutCardVerificationBindingImpl.viewIds.put(2131364511, 4);
        LayoutCardVerificationBindingImpl.viewIds.put(2131364512, 5);
        LayoutCardVerificationBindingImpl.viewIds.put(2131362141, 6);
        LayoutCardVerificationBindingImpl.viewIds.put(2131364725, 7);
    }
    
    public LayoutCardVerificationBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // The value 8 is the largest viewIds index, 7, plus one. A smaller size would put
        // bindings[7] out of range.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, LayoutCardVerificationBindingImpl.viewIds));
    }
    
    // Receives the views found by mapping the layout
    private LayoutCardVerificationBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // No views are handed to the parent, and the 0 declares no observed fields, which matches
        // m() returning false.
        super(dataBindingComponent, view, 0);
        // Views checked for their type but not kept
        Button boundView6 = (Button)bindings[6];
        ConstraintLayout boundView1 = (ConstraintLayout)bindings[1];
        ImageView boundView2 = (ImageView)bindings[2];
        TextView boundView4 = (TextView)bindings[4];
        TextView boundView5 = (TextView)bindings[5];
        TextView boundView3 = (TextView)bindings[3];
        View boundView7 = (View)bindings[7];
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
    
    /**
     * Returns true while any flag bit is set.
     */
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
