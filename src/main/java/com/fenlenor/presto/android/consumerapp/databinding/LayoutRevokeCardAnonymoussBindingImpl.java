package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutRevokeCardAnonymoussBindingImpl extends LayoutRevokeCardAnonymoussBinding {
  /**
   * Maps each view id to its slot in the bindings array. The slot numbers must match the casts in
   * the private constructor; for example, btnDeclineCancel is at slot 3, which is the first button
   * passed up.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txtRevoke, 1);
    sViewsWithIds.put(R.id.btnRevokeCreateAccount, 2);
    sViewsWithIds.put(R.id.btnDeclineCancel, 3);
  }

  public LayoutRevokeCardAnonymoussBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots hold the root at 0 plus the three mapped ids at slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LayoutRevokeCardAnonymoussBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[3]
        , (Button) bindings[2]
        );
    // View without a field of its own; the cast only checks its type
    TextView txtRevoke = (TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and queues a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used because the layout has no variables; any nonzero value makes
        // hasPendingBindings return true.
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
    // No observable fields are registered (the count is 0), so no change can ever call for a
    // rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. Field initialisers run before the constructor body, so
   * invalidateAll in the constructor narrows this to 0x1 afterwards.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports every id as set while storing nothing.
        return variableSet;
    }
}
