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

    public long dirtyFlags;
    /**
     * Slots 1 to 4 go to viewpager, tab, backBtn and nextBtn, in that order; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        ActivityTranferFlowWalkthroughBindingImpl.viewIndexMap.put(R.id.viewpager, 1);
        ActivityTranferFlowWalkthroughBindingImpl.viewIndexMap.put(R.id.tab, 2);
        ActivityTranferFlowWalkthroughBindingImpl.viewIndexMap.put(R.id.backBtn, 3);
        ActivityTranferFlowWalkthroughBindingImpl.viewIndexMap.put(R.id.nextBtn, 4);
    }

    public ActivityTranferFlowWalkthroughBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root plus the four mapped ids, so raise it when an id is added.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, null, ActivityTranferFlowWalkthroughBindingImpl.viewIndexMap));
    }

    // Takes the views mapped once by the public constructor
    private ActivityTranferFlowWalkthroughBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The casts read the viewIndexMap slots in the superclass parameter order: 3, 4, 2, 1.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[4], (TabLayout) bindings[2], (ViewPager) bindings[1]);
        // All bits are set until the k() call below narrows the word to 1.
        this.dirtyFlags = -1;

        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object)null);
        ActivityTranferFlowWalkthroughBindingImpl.this.t(root);
        ActivityTranferFlowWalkthroughBindingImpl.this.k();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean n(final Object object, final int localFieldId, final int fieldId) {
        return false;
    }
}
