/*
 * Binds the notifications options list layout. The two-argument constructor maps twenty-six ids
 * into a 27-slot array and passes the four constraint layouts at slots 2, 8, 14 and 22 to the
 * parent. It then clears the root tag, stores the binding on the root and marks it dirty. The
 * dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings under the instance
 * lock, and executeBindings only clears it since no data is bound.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityNotificationsOptionsListBindingImpl extends ActivityNotificationsOptionsListBinding {
  /**
   * Slots 1 to 26 hold the mapped views and slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notification_options_list, 1);
    sViewsWithIds.put(R.id.notificationMenu, 2);
    sViewsWithIds.put(R.id.notificationslayout, 3);
    sViewsWithIds.put(R.id.Notificationtxt, 4);
    sViewsWithIds.put(R.id.Notificationimg, 5);
    sViewsWithIds.put(R.id.Notification_info, 6);
    sViewsWithIds.put(R.id.notificationinfoview, 7);
    sViewsWithIds.put(R.id.notificationMenu1, 8);
    sViewsWithIds.put(R.id.notificationslayout1, 9);
    sViewsWithIds.put(R.id.Notificationtxt1, 10);
    sViewsWithIds.put(R.id.Notificationimg1, 11);
    sViewsWithIds.put(R.id.Notification_info1, 12);
    sViewsWithIds.put(R.id.notificationinfoview1, 13);
    sViewsWithIds.put(R.id.notificationMenu2, 14);
    sViewsWithIds.put(R.id.notificationslayout2, 15);
    sViewsWithIds.put(R.id.Notificationtxt2, 16);
    sViewsWithIds.put(R.id.Notificationimg21, 17);
    sViewsWithIds.put(R.id.Notificationimg22, 18);
    sViewsWithIds.put(R.id.Notificationimg23, 19);
    sViewsWithIds.put(R.id.Notification_info2, 20);
    sViewsWithIds.put(R.id.notificationinfoview2, 21);
    sViewsWithIds.put(R.id.notificationMenu3, 22);
    sViewsWithIds.put(R.id.notificationslayout3, 23);
    sViewsWithIds.put(R.id.Notificationtxt3, 24);
    sViewsWithIds.put(R.id.Notification_info3, 25);
    sViewsWithIds.put(R.id.notificationinfoview3, 26);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityNotificationsOptionsListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 27 slots: the highest slot, 26, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  // Index 0 of the mapped views is the layout root.
  private ActivityNotificationsOptionsListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      // Slots 2, 8, 14 and 22 are the four menu layouts from the table, given in the order the
      // parent constructor expects. The root at slot 0 must be a ConstraintLayout or the cast
      // below throws.
      super(bindingComponent, root
              , (ConstraintLayout) bindings[2]
              , (ConstraintLayout) bindings[8]
              , (ConstraintLayout) bindings[14]
              , (ConstraintLayout) bindings[22]
      );
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding on the root view after its tag was cleared.
      setRootTag(root);
      // The field initializer sets every bit of the flag right after super returns, and this call
      // replaces that with 1. The value left after construction is therefore 1.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero flag reads as pending, so 1 is enough to mark the binding dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the same lock the writers use.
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
      // Resetting the flag is all the binding step does.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Every id is accepted and the value is ignored.
        return variableSet;
    }
}
