/*
 * Binds the notifications layout without keeping any view references. The two-argument constructor
 * still walks the tree to map thirty-three ids into a 34-slot array, but it uses only slot 0, the
 * root. It then tags the root and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share that flag under the instance lock, and executeBindings only clears it
 * because nothing is bound to data.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {
  /**
   * Maps ids to slots 1 through 33, with slot 0 reserved for the root. None of these slots reaches
   * a field, because the parent declares no view fields.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textmobile, 1);
    sViewsWithIds.put(R.id.notificationlayout, 2);
    sViewsWithIds.put(R.id.mobilepushtitle, 3);
    sViewsWithIds.put(R.id.simpleSwitch, 4);
    sViewsWithIds.put(R.id.commonlayout, 5);
    sViewsWithIds.put(R.id.rlenabled, 6);
    sViewsWithIds.put(R.id.balancedrop, 7);
    sViewsWithIds.put(R.id.lowbalancetext, 8);
    sViewsWithIds.put(R.id.dollar1, 9);
    sViewsWithIds.put(R.id.seekBar, 10);
    sViewsWithIds.put(R.id.dollar2, 11);
    sViewsWithIds.put(R.id.rldisabled, 12);
    sViewsWithIds.put(R.id.textnotify, 13);
    sViewsWithIds.put(R.id.view1, 14);
    sViewsWithIds.put(R.id.passpushtitle, 15);
    sViewsWithIds.put(R.id.simpleSwitchpass, 16);
    sViewsWithIds.put(R.id.rlpassenabled, 17);
    sViewsWithIds.put(R.id.passexpires, 18);
    sViewsWithIds.put(R.id.passthreshold, 19);
    sViewsWithIds.put(R.id.daybefore, 20);
    sViewsWithIds.put(R.id.seekBar1, 21);
    sViewsWithIds.put(R.id.fivedaybefore, 22);
    sViewsWithIds.put(R.id.rlpassdisabled, 23);
    sViewsWithIds.put(R.id.textnotify1, 24);
    sViewsWithIds.put(R.id.textemailenable, 25);
    sViewsWithIds.put(R.id.rlemailnotification, 26);
    sViewsWithIds.put(R.id.llEmail1, 27);
    sViewsWithIds.put(R.id.textnotifyemailenable, 28);
    sViewsWithIds.put(R.id.simpleSwitchemail, 29);
    sViewsWithIds.put(R.id.view1emailenable, 30);
    sViewsWithIds.put(R.id.textnotify1emailenable2, 31);
    sViewsWithIds.put(R.id.simpleSwitchemailfunds, 32);
    sViewsWithIds.put(R.id.btnapply, 33);
  }

  // dirty flag
  public long mDirtyFlags;

  /**
   * Passes the binding component and root straight through with the given local field count.
   */
  public ActivityNotificationsBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 34 slots: the highest slot, 33, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }

  private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Calls the three-argument constructor with 0 local fields. The mapped array is used only for
    // its root at slot 0 and is dropped when the constructor ends.
    this(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves the flag at 1, so hasPendingBindings returns true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value 1 is the only flag this layout sets, and any non-zero value reads as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Takes the same lock that invalidateAll and executeBindings use before reading the flag.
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
      // Resetting the flag is the entire binding pass, and hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Accepts any id and reports success without storing the value.
        return variableSet;
    }
}
