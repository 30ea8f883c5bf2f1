/*
 * Fills the register step one error base class from a 10-slot array that mapBindings builds from
 * the root and the id table below. The private constructor casts slots 8, 9, 0 and 1 into the four
 * fields. Dirty state follows the same set, read and clear cycle under a lock on this as the other
 * bindings here, with no bound expressions.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutRegisterStepOneErrorBindingImpl extends LayoutRegisterStepOneErrorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.btn_googlepay maps to 8 and R.id.btnTryAgain to 9, so those views become
        // googlePayButton and tryAgainButton; R.id.gpayProgressBar at 1 becomes loadingIndicator
        // and so must be a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpayProgressBar, 1);
        sViewsWithIds.put(R.id.gpayTitleBar1, 2);
        sViewsWithIds.put(R.id.gpayTitleBar2, 3);
        sViewsWithIds.put(R.id.gpayTitleBar3, 4);
        sViewsWithIds.put(R.id.gpayprogressTitle, 5);
        sViewsWithIds.put(R.id.gpaywallet, 6);
        sViewsWithIds.put(R.id.cardwallettxt1, 7);
        sViewsWithIds.put(R.id.btn_googlepay, 8);
        sViewsWithIds.put(R.id.btnTryAgain, 9);
    }

    public LayoutRegisterStepOneErrorBindingImpl(DataBindingComponent bindingComponent, View root,
            Button googlePayButton, Button tryAgainButton, ScrollView scrollView,
            LinearLayout loadingIndicator) {
        super(bindingComponent, root, googlePayButton, tryAgainButton, scrollView, loadingIndicator);
    }

    public LayoutRegisterStepOneErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is one past the highest slot, 9; null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutRegisterStepOneErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // scrollView is bindings[0], the root, so the layout's root must be a ScrollView or this
        // cast throws ClassCastException.
        this(bindingComponent, root, (Button) bindings[8], (Button) bindings[9], (ScrollView) bindings[0], (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind; the constructor calls this once so the binding
                // starts pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }

    // bit 0: full rebind requested
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
