/*
 * Binds the NFC query screen: it locates seven view slots, keeps only the progress bar, and runs a
 * binding pass that merely clears its dirty flag, since the layout has no expressions or observed
 * data.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;

public class ActivityQuerynfcBindingImpl extends ActivityQuerynfcBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are found by view id and slot 0 is the root ScrollView. Only slot 1 is
        // passed on, so slots 2 to 6 are located but not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_circular, 1);
        sViewsWithIds.put(R.id.tv_tapcardDesc, 2);
        sViewsWithIds.put(R.id.tapcardDescriptionTextView, 3);
        sViewsWithIds.put(R.id.llNotWorkingLayout, 4);
        sViewsWithIds.put(R.id.whereDoITapTextView, 5);
        sViewsWithIds.put(R.id.nfc_tap_card_instruction_layout, 6);
    }

    public long mDirtyFlags = -1L;

    public ActivityQuerynfcBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityQuerynfcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CircularProgressBar) bindings[1]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Clearing the root's tag and setting the root tag mark the view tree as owned by this
        // binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; any nonzero value makes hasPendingBindings() report pending work.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever requires a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, so hasPendingBindings reports false after a pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
