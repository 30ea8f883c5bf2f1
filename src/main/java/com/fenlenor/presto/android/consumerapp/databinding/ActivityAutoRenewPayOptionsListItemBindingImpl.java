/*
 * Finds the pay-option row's views and hands them to the superclass; it binds no data. The
 * root-only constructor has mapBindings fill five slots. The private constructor forwards slots 1,
 * 0, 4 and 2 to the public four-view constructor. It then clears the root tag and schedules one
 * pass, which only resets mDirtyFlags.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityAutoRenewPayOptionsListItemBindingImpl extends ActivityAutoRenewPayOptionsListItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indexImage, 1);
        sViewsWithIds.put(R.id.tvPaymentOption, 2);
        sViewsWithIds.put(R.id.ivTickMark, 3);
        sViewsWithIds.put(R.id.radioTickMark, 4);
    }

    public ActivityAutoRenewPayOptionsListItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView indexImage, LinearLayout optionLayout, RadioButton radioTickMark, TextView tvPaymentOption) {
        super(bindingComponent, root, indexImage, optionLayout, radioTickMark, tvPaymentOption);
    }

    public ActivityAutoRenewPayOptionsListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAutoRenewPayOptionsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, which becomes optionLayout.
        this(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[0], (RadioButton) bindings[4], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. mDirtyFlags starts at 0, so
                // hasPendingBindings stays false until this runs.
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
            // With no variables or observed fields, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
