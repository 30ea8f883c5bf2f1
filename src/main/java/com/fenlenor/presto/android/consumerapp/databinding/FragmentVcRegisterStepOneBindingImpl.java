/*
 * Binds a layout that embeds an error layout as a child binding and has no expressions of its own.
 * mapBindings inflates the include into slot 1 and finds twelve id-mapped views in slots 2 to 13.
 * The private constructor casts those slots into typed fields and makes this binding the include's
 * container. This binding's dirty flags and the include's pending state are checked and run
 * together: hasPendingBindings asks both, and executeBindings and invalidateAll act on both.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class FragmentVcRegisterStepOneBindingImpl extends FragmentVcRegisterStepOneBinding  {

    /**
     * Sized 14 to match the bindings array, so each slot can carry include information.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change of the include; bit 0x2 is set by invalidateAll().
     */
    public long mDirtyFlags;
    static {
        // Index 0 says the include's parent is the root view, and slot 1 receives its binding,
        // inflated from layout_register_step_one_error.
        sIncludes.setIncludes(0, new String[] {"layout_register_step_one_error"}, new int[] {1},
            new int[] {R.layout.layout_register_step_one_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.gpayProgressBar, 4);
        sViewsWithIds.put(R.id.gpayTitleBar1, 5);
        sViewsWithIds.put(R.id.gpayTitleBar2, 6);
        sViewsWithIds.put(R.id.gpayTitleBar3, 7);
        sViewsWithIds.put(R.id.gpayprogressTitle, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.rv_dpan, 11);
        sViewsWithIds.put(R.id.tvErrorMessage, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
    }

    public FragmentVcRegisterStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Button btnNext,
            ConstraintLayout clRoot, TextView gpayprogressTitle, LayoutRegisterStepOneErrorBinding include, RecyclerView rvDPAN,
            TextView tvMessage, TextView tvTitle, TextView tvErrorMessage) {
        super(bindingComponent, root, btnNext, clRoot, gpayprogressTitle, include, rvDPAN, tvMessage, tvTitle, tvErrorMessage);
    }

    public FragmentVcRegisterStepOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 slots are the root (0), the include (1) and the id-mapped views (2 to 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentVcRegisterStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object rather than a View, which is why it is cast to
        // LayoutRegisterStepOneErrorBinding. Slots 3 to 7 are found but not kept in a field.
        this(bindingComponent, root, (Button) bindings[13], (ConstraintLayout) bindings[2], (TextView) bindings[8], (LayoutRegisterStepOneErrorBinding) bindings[1], (RecyclerView) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12]);
        // Registers this binding as the include's container, so the include is driven from this
        // binding's rebinds.
        setContainedBinding(include);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks both this binding and the include dirty before the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Own flags hold no view work, so they are simply cleared before the include's pending
            // bindings are run.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(include);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout counts as pending while the include has pending work, even if this binding's
        // own flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding, matching the one observed field passed to the
        // superclass. Any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeInclude((LayoutRegisterStepOneErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(LayoutRegisterStepOneErrorBinding include, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Only records that something changed, because executeBindings clears every
                    // bit the same way.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any 0x1 left from an include change, since a full refresh
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its next pass also rebinds everything.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
