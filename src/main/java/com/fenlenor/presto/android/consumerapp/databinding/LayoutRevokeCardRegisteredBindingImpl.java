/*
 * Binds a revoke-confirmation layout rooted in a LinearLayout, with nine id-bearing views. The
 * public constructor has mapBindings fill a ten-slot array once, and the private constructor
 * routes every non-root slot into a base field. The dirty flag starts with every bit set, is
 * narrowed to 0x1 by invalidateAll in the constructor, and is reset to zero by executeBindings.
 * That method does nothing else because the layout has no expressions.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class LayoutRevokeCardRegisteredBindingImpl extends LayoutRevokeCardRegisteredBinding {
  /**
   * Slot order follows the layout, not the field order. txtRevoke is slot 1 but is passed seventh
   * to the base, while txtRevokeSubHeader at slot 2 is passed last.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txtRevoke, 1);
    sViewsWithIds.put(R.id.txtRevokeSubHeader, 2);
    sViewsWithIds.put(R.id.tvRevokeCardSubText1, 3);
    sViewsWithIds.put(R.id.tvRevokeCardSubText2, 4);
    sViewsWithIds.put(R.id.tvRevokeCardSubText3, 5);
    sViewsWithIds.put(R.id.tvRevokeCardSubText4, 6);
    sViewsWithIds.put(R.id.txtRevokeReadMore, 7);
    sViewsWithIds.put(R.id.btnRevokeCard, 8);
    sViewsWithIds.put(R.id.btnDeclineRevoke, 9);
  }

  public LayoutRevokeCardRegisteredBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots cover the root at 0 plus the nine ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private LayoutRevokeCardRegisteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[9]
        , (Button) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first, empty binding pass, so hasPendingBindings reports true until it runs.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Declared after the methods but initialised before the constructor body runs, so the 0x1
   * written by invalidateAll is not overwritten.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        return variableSet;
    }
}
