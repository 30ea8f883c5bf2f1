/*
 * Fills the refund status base class from its inflated view tree, with no includes and no bound
 * expressions. Ids in the static table get slots 1 to 26, mapBindings builds a 27-slot array from
 * the root, and the private constructor casts ten slots, the root at 0 included, into the base
 * fields. The only state is mDirtyFlags, set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings under a lock on this.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutRefundStatusBindingImpl extends LayoutRefundStatusBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.tvLabelCardNumber maps to 19, so mapBindings puts that view in
        // bindings[19], which the private constructor passes as tvLabelCardNumber.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_refund_review_in_progress, 1);
        sViewsWithIds.put(R.id.block_title, 2);
        sViewsWithIds.put(R.id.blocked_desc, 3);
        sViewsWithIds.put(R.id.red_view, 4);
        sViewsWithIds.put(R.id.ll_fail_messages, 5);
        sViewsWithIds.put(R.id.error_title, 6);
        sViewsWithIds.put(R.id.ivVerificationFail, 7);
        sViewsWithIds.put(R.id.tv_error_title, 8);
        sViewsWithIds.put(R.id.ll_refund_review_rejected, 9);
        sViewsWithIds.put(R.id.ll_refund_review_rejected_blocked_desc, 10);
        sViewsWithIds.put(R.id.ll_refund_review_rejected_red_view, 11);
        sViewsWithIds.put(R.id.ll_refund_review_rejected_ll_fail_messages, 12);
        sViewsWithIds.put(R.id.ll_refund_review_rejected_error_title, 13);
        sViewsWithIds.put(R.id.ll_refund_review_rejected_ivVerificationFail, 14);
        sViewsWithIds.put(R.id.ll_refund_review_rejected_tv_error_title, 15);
        sViewsWithIds.put(R.id.refundCardDetails, 16);
        sViewsWithIds.put(R.id.tvRefundRequestHeader, 17);
        sViewsWithIds.put(R.id.layoutCardNumber, 18);
        sViewsWithIds.put(R.id.tvLabelCardNumber, 19);
        sViewsWithIds.put(R.id.tvRefundCardNumber, 20);
        sViewsWithIds.put(R.id.layoutLastBalance, 21);
        sViewsWithIds.put(R.id.tvLabelLastBalance, 22);
        sViewsWithIds.put(R.id.tvLastBalance, 23);
        sViewsWithIds.put(R.id.layoutRefundAmount, 24);
        sViewsWithIds.put(R.id.tvLabelRefundAmount, 25);
        sViewsWithIds.put(R.id.tvRefundAmount, 26);
    }

    public LayoutRefundStatusBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            LinearLayout llRefundReviewInProgress, LinearLayout refundCardDetails, TextView tvLabelCardNumber, TextView tvLabelLastBalance,
            TextView tvLabelRefundAmount, TextView tvLastBalance, TextView tvRefundAmount, TextView tvRefundCardNumber, TextView tvRefundRequestHeader) {
        super(bindingComponent, root, rootLayout, llRefundReviewInProgress, refundCardDetails, tvLabelCardNumber, tvLabelLastBalance, tvLabelRefundAmount,
                tvLastBalance, tvRefundAmount, tvRefundCardNumber, tvRefundRequestHeader);
    }

    public LayoutRefundStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null for the includes table; 27 is one past the highest slot, 26, and must grow
        // if an id with a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private LayoutRefundStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is bindings[0], the root itself, so the layout's root must be a
        // RelativeLayout or the cast throws ClassCastException.
        this(bindingComponent, root, (RelativeLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[16], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[25], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[20], (TextView) bindings[17]);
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
        // Returns false for every field, as no observable fields were registered.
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
