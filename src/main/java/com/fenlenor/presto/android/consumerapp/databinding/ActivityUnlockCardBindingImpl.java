/*
 * Maps eight ids plus the root into a nine-slot array and passes slot 2, the unlock progress bar,
 * to the superclass. The private constructor then clears the root's tag, records this binding on
 * the root and calls invalidateAll(), which sets dirtyFlags to 1 and requests a rebind.
 * executeBindings() resets the word to 0 and updates no view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.CircularProgressBar;

public class ActivityUnlockCardBindingImpl extends ActivityUnlockCardBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        // Ids go to slots 1 to 8; slot 0 is the root.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.loadingInProgressTV, 1);
        viewIndexMap.put(R.id.unlock_progressbar, 2);
        viewIndexMap.put(R.id.loadingCardDescription, 3);
        viewIndexMap.put(R.id.tapcardTextView, 4);
        viewIndexMap.put(R.id.tapcardDescriptionTextView, 5);
        viewIndexMap.put(R.id.llNotWorkingLayout, 6);
        viewIndexMap.put(R.id.whereDoITapTextView, 7);
        viewIndexMap.put(R.id.nfc_tap_card_instruction_layout, 8);
    }

    /**
     * Starts at 0 and this constructor does not call invalidateAll() itself, so hasPendingBindings() reports false until invalidateAll()
     * runs.
     */
    public long dirtyFlags;

    public ActivityUnlockCardBindingImpl(DataBindingComponent DataBindingComponent, View root, CircularProgressBar progressBar) {
        super(DataBindingComponent, root, progressBar);
    }

    public ActivityUnlockCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the highest mapped index, 8, plus one, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private ActivityUnlockCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the unlock_progressbar id, so that view must be a CircularProgressBar or
        // this cast throws ClassCastException.
        this(bindingComponent, root, (CircularProgressBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the tag work, so the first rebind is requested only once construction
        // is otherwise complete.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object eventObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
