/*
 * Binds a dialog layout rooted in a LinearLayout. mapBindings places the root at slot 0 and the
 * four mapped views at slots 1 to 4. The private constructor passes them to the base fields in the
 * order no (slot 3), yes (slot 4), subtitle (slot 2), then title (slot 1). The dirty flag records
 * only that a rebind is pending, and executeBindings resets it without touching any view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutSubscriptionErrorMessageBindingImpl extends LayoutSubscriptionErrorMessageBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvDialogTitle, 1);
    sViewsWithIds.put(R.id.tvDialogSubTitle, 2);
    sViewsWithIds.put(R.id.btnDialogNo, 3);
    sViewsWithIds.put(R.id.btnDialogYes, 4);
  }

  public LayoutSubscriptionErrorMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots hold the root plus four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LayoutSubscriptionErrorMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1 and queues a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
    // There are no observed fields, so there is never a change to act on.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
