/*
 * Binds the transit-agency layout the same way as the select-agency binding. The list comes from
 * slot 1 of sViewsWithIds, the root ConstraintLayout sits in slot 0, and the constructor ends by
 * flagging a rebind whose execution only clears mDirtyFlags.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivitySelectTransitAgencyBindingImpl extends ActivitySelectTransitAgencyBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public ActivitySelectTransitAgencyBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two slots hold the root and the one mapped list view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ActivitySelectTransitAgencyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Setting mDirtyFlags to 1 here makes hasPendingBindings report true until the first
    // executeBindings.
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
    // There are no observed fields, so changes never trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Locks on the instance, as invalidateAll and hasPendingBindings do, so reads and writes of
    // the flag don't interleave.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
