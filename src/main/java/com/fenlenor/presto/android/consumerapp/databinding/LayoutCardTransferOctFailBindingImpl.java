/*
 * Binds a layout with no variables, using the same 13 ids as the other transfer failure binding.
 * mapBindings fills 14 slots, the root plus the views found by id. Six go into base fields and
 * eight into throwaway locals, then the binding attaches to the root and schedules a rebind.
 * mDirtyFlags is the only state, and every read or write of it in this class holds the lock on
 * this.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutCardTransferOctFailBindingImpl extends LayoutCardTransferOctFailBinding  {

    /**
     * The root occupies slot 0, so ids are numbered 1 to 13 and mapBindings is asked for 14 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollErrorScreen, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.v_guideline_fail_left, 3);
        sViewsWithIds.put(R.id.v_guideline_fail_right, 4);
        sViewsWithIds.put(R.id.txt_unlink_failed_head, 5);
        sViewsWithIds.put(R.id.error_icon, 6);
        sViewsWithIds.put(R.id.txt_msg_error_verifying_card, 7);
        sViewsWithIds.put(R.id.txt_msg_error_verifying_card2, 8);
        sViewsWithIds.put(R.id.constraintButtonLayout, 9);
        sViewsWithIds.put(R.id.v_guideline_fail_left2, 10);
        sViewsWithIds.put(R.id.v_guideline_fail_right2, 11);
        sViewsWithIds.put(R.id.btn_unlink_retry, 12);
        sViewsWithIds.put(R.id.btnRetrunHomeUnlink, 13);
    }

    public LayoutCardTransferOctFailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutCardTransferOctFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are taken in reverse slot order: slot 13, btnRetrunHomeUnlink, becomes
        // btnFailMaybeLater, and slot 12 becomes btnFailRetry. The title comes from slot 5, and
        // the two descriptions from slots 7 and 8.
        super(bindingComponent, root
            , (Button) bindings[13]
            , (Button) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // views with an id but no field are still cast to their type
        ConstraintLayout constraintButtonLayout = (ConstraintLayout) bindings[9];
        // These locals are unused after the cast. They still require each slot to hold the stated
        // type, or construction throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        ImageView errorIcon = (ImageView) bindings[6];
        ScrollView scrollErrorScreen = (ScrollView) bindings[1];
        Guideline vGuidelineFailLeft = (Guideline) bindings[3];
        Guideline vGuidelineFailLeft2 = (Guideline) bindings[10];
        Guideline vGuidelineFailRight = (Guideline) bindings[4];
        Guideline vGuidelineFailRight2 = (Guideline) bindings[11];
        // transferOctCardFailLayout is slot 0. Its plain tag is cleared before setRootTag attaches this binding
        // to the root.
        this.transferOctCardFailLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding reports pending work until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // With a local field count of 0, nothing ever reports a change here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so a pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true whatever id is passed, without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
