/*
 * Binds the open source libraries layout. The two-argument constructor maps one id into a 2-slot
 * array and passes the web view at slot 1 to the parent. It then clears the root tag, stores the
 * binding on the root and marks it dirty. invalidateAll, hasPendingBindings and executeBindings
 * share that flag under the instance lock, and executeBindings only clears it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityOpenSourceLibrariesBindingImpl extends ActivityOpenSourceLibrariesBinding {
  /**
   * Slot 1 holds the web view; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webViewOpenSource, 1);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityOpenSourceLibrariesBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 2 slots: the highest slot, 1, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Index 0 of the mapped views is the layout root.
  private ActivityOpenSourceLibrariesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // The web view at slot 1 becomes the parent's field. The root at slot 0 must be a
      // LinearLayout, or the cast that follows throws ClassCastException.
      super(bindingComponent, root
              , (WebView) bindings[1]
      );
      ((LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Replaces the all-ones value that the field initializer wrote with 1, so hasPendingBindings
      // is true until executeBindings runs.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is requested after leaving the lock.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag means bindings are pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // No observable fields are bound in this layout.
  @Override
  public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view is written; only the flag is reset.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Reports success for any id and keeps nothing.
        return variableSet;
    }
}
