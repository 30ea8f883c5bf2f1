/*
 * Maps four ids plus the ConstraintLayout root and passes slots 1 to 4 to the superclass as the
 * pager, tabs, back view and next view. It tracks only whether a rebind is pending:
 * invalidateAll() sets dirtyFlags to 1 and requests a rebind, and executeBindings() clears it
 * without touching any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenlenor.presto.android.consumerapp.R;

public class ActivityTranferFlowWalkthroughBindingImpl extends ActivityTranferFlowWalkthroughBinding {

    /**
     * 0 means nothing is pending and 1 means invalidated.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        ActivityTranferFlowWalkthroughBindingImpl.viewIndexMap.put(R.id.viewpager, 1);
        ActivityTranferFlowWalkthroughBindingImpl.viewIndexMap.put(R.id.tab, 2);
        ActivityTranferFlowWalkthroughBindingImpl.viewIndexMap.put(R.id.backBtn, 3);
        ActivityTranferFlowWalkthroughBindingImpl.viewIndexMap.put(R.id.nextBtn, 4);
    }

    public ActivityTranferFlowWalkthroughBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the ids at 1 to 4, so the count must stay one above the
        // highest index in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ActivityTranferFlowWalkthroughBindingImpl.viewIndexMap));
    }

    // Takes the views mapped once by the public constructor
    private ActivityTranferFlowWalkthroughBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // These slot indices must agree with viewIndexMap: 3 back, 4 next, 2 tab, 1 pager. A
        // mismatch casts the wrong view and throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[4], (TabLayout) bindings[2], (ViewPager) bindings[1]);
        // All bits are set until the invalidateAll() call below narrows the word to 1.
        this.dirtyFlags = -1;

        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object)null);
        ActivityTranferFlowWalkthroughBindingImpl.this.setRootTag(root);
        ActivityTranferFlowWalkthroughBindingImpl.this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns the comparison inside the lock, so the read of the long is not torn by a
            // concurrent write.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        return variableSet;
    }
}
