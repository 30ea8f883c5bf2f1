/*
 * Binds a success dialog rooted in a RelativeLayout. mapBindings fills a five-slot array with the
 * root at 0 and four ids at their mapped slots. The button and message view go to base fields,
 * while the title and icon are only type-checked. A single dirty flag tracks a pending rebind, and
 * executeBindings just clears it because the layout has no expressions.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutSuccessConfirmationDialogBindingImpl extends LayoutSuccessConfirmationDialogBinding {
  /**
   * Only slots 4 and 3 reach fields. Slots 1 and 2 are cast to confirm their view types and then
   * dropped.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvSuccessTitle, 1);
    sViewsWithIds.put(R.id.ivSuccessSPM, 2);
    sViewsWithIds.put(R.id.tvSuccessMsg, 3);
    sViewsWithIds.put(R.id.btnDone, 4);
  }

  public LayoutSuccessConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots hold the root plus four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LayoutSuccessConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[4]
        , (TextView) bindings[3]
        );
    // Views without fields of their own; the casts only check their types
    ImageView ivSuccessSPM = (ImageView) bindings[2];
    TextView tvSuccessTitle = (TextView) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests the first binding pass, whose only effect is to clear the flag.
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
        // Returns true between invalidateAll and the next executeBindings.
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
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
