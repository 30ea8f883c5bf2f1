package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.R;

public class TabContactlessActivityBindingImpl extends TabContactlessActivityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 16 binding slots. Index 2 goes to the included layout_mtp_home_error, and the map
    // below fills 1 and 3 to 15, so index 2 must not be reused there.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    String[] includedLayoutNames = {"layout_mtp_home_error"};
    sIncludes.setIncludes(0
        , includedLayoutNames
        , new int[]{2}
        , new int[]{R.layout.layout_mtp_home_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_no_trx_history, 1);
    sViewsWithIds.put(R.id.coordinator_layout, 3);
    sViewsWithIds.put(R.id.appBarLyt, 4);
    sViewsWithIds.put(R.id.collapseActionView, 5);
    sViewsWithIds.put(R.id.lyt_unpaid_details, 6);
    sViewsWithIds.put(R.id.cons_unpaid, 7);
    sViewsWithIds.put(R.id.img_unpaid_fare_lyt_unpaid_fare_sign, 8);
    sViewsWithIds.put(R.id.txt_unpaid_fare_lyt_unpaid_fare_txt, 9);
    sViewsWithIds.put(R.id.txt_unpaid_fare_lyt_unpaid_fare_amt, 10);
    sViewsWithIds.put(R.id.txt_unpaid_fare_lyt_unpaid_fare_des, 11);
    sViewsWithIds.put(R.id.txt_unpaid_fare_lyt_unpaid_fare_learn_more, 12);
    sViewsWithIds.put(R.id.btn_unpaid_fare_lyt_unpaid_view_detail, 13);
    sViewsWithIds.put(R.id.btn_unpaid_fare_lyt_divider, 14);
    sViewsWithIds.put(R.id.rv_recent_trx_lyt_recent_trx, 15);
  }
  // Bit 0x1: included error layout changed; bit 0x4: everything invalidated
  public long dirtyFlags;

  /**
   * Clears this binding's flags, then calls c() on the included binding.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(errorBinding);
  }

  /**
   * Dirty if this binding's own flags are non-zero or the included binding's hasPendingBindings() reports true. The
   * child is checked after the lock is released.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (errorBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Uses bit 0x4 rather than 1, which leaves 0x1 free to mark changes from the included layout. It
   * invalidates the included binding before calling requestRebind().
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4L;
    }
    errorBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Only local field 0 (the included binding) with fieldId 0 sets bit 0x1 and returns true. Any
   * other combination returns false and leaves the flags unchanged.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    if (localFieldId == 0) {
      LayoutMtpHomeErrorBinding includedBinding = (LayoutMtpHomeErrorBinding) variable;
      if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  public TabContactlessActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, LayoutMtpHomeErrorBinding errorBinding) {
    super(bindingComponent, root, rootLayout, errorBinding);
  }

  public TabContactlessActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private TabContactlessActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (LayoutMtpHomeErrorBinding) bindings[2]);
    setContainedBinding(errorBinding);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
