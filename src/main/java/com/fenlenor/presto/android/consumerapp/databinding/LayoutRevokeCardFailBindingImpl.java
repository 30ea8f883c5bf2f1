/*
 * Binds a failure layout rooted in a ConstraintLayout. mapBindings walks the inflated tree once
 * and fills an eight-slot array, with the root at slot 0 and each id in sViewsWithIds at its
 * mapped slot. The private constructor hands five of those views to the base fields and casts the
 * two guidelines only to check their types. The layout has no variables or observed fields, so the
 * dirty flag only records that a rebind was requested, and executeBindings clears it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutRevokeCardFailBindingImpl extends LayoutRevokeCardFailBinding {
  /**
   * The slot numbers here drive the casts below; for example, error_icon maps to 2, so bindings[2]
   * is passed as errorIcon. The array size of 8 must exceed the largest slot, 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_revoke_failed_head, 1);
    sViewsWithIds.put(R.id.error_icon, 2);
    sViewsWithIds.put(R.id.txt_msg_error_verifying_card, 3);
    sViewsWithIds.put(R.id.btnRetryRemoval, 4);
    sViewsWithIds.put(R.id.btnReturnHome, 5);
    sViewsWithIds.put(R.id.v_guideline_fail_left, 6);
    sViewsWithIds.put(R.id.v_guideline_fail_right, 7);
  }

  public LayoutRevokeCardFailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots hold the root plus seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private LayoutRevokeCardFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Views without fields of their own; the casts only check their types
    Guideline vGuidelineFailLeft = (Guideline) bindings[6];
    Guideline vGuidelineFailRight = (Guideline) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first binding pass, which only clears the flag because there are no expressions
    // to evaluate.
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
      // Any nonzero bit means a rebind was requested but executeBindings has not yet run.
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
      // There is nothing to write into views; clearing the flag is what ends the pending state.
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
