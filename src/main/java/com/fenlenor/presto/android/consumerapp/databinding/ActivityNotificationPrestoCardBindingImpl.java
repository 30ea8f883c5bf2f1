/*
 * Binds the card notification layout. The two-argument constructor collects thirty-one views by id
 * into a 32-slot array, picks the ten that the parent keeps as fields, and passes them through the
 * view constructor. Construction then tags the root and marks the binding dirty, and because no
 * data is bound, executeBindings does nothing but clear that flag. invalidateAll,
 * hasPendingBindings and executeBindings share the flag and access it under the instance lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public class ActivityNotificationPrestoCardBindingImpl extends ActivityNotificationPrestoCardBinding {
  /**
   * Maps view ids to slots 1 through 31 of the array from mapBindings, with slot 0 holding the
   * root. Views such as titles and container layouts are mapped but never handed on to a field.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notification_presto_card, 1);
    sViewsWithIds.put(R.id.textmobile, 2);
    sViewsWithIds.put(R.id.notificationlayout, 3);
    sViewsWithIds.put(R.id.mobilepushtitle, 4);
    sViewsWithIds.put(R.id.simpleSwitch1, 5);
    sViewsWithIds.put(R.id.commonlayout, 6);
    sViewsWithIds.put(R.id.rldisabled, 7);
    sViewsWithIds.put(R.id.balancedrop, 8);
    sViewsWithIds.put(R.id.lowbalancetext, 9);
    sViewsWithIds.put(R.id.dollar1, 10);
    sViewsWithIds.put(R.id.seekBar, 11);
    sViewsWithIds.put(R.id.dollar2, 12);
    sViewsWithIds.put(R.id.rlenabled, 13);
    sViewsWithIds.put(R.id.textnotify, 14);
    sViewsWithIds.put(R.id.view1, 15);
    sViewsWithIds.put(R.id.passpushtitle, 16);
    sViewsWithIds.put(R.id.simpleSwitchpass, 17);
    sViewsWithIds.put(R.id.rlpassdisabled, 18);
    sViewsWithIds.put(R.id.passexpires, 19);
    sViewsWithIds.put(R.id.passthreshold, 20);
    sViewsWithIds.put(R.id.daybefore, 21);
    sViewsWithIds.put(R.id.seekBar1, 22);
    sViewsWithIds.put(R.id.fivedaybefore, 23);
    sViewsWithIds.put(R.id.rlpassenabled, 24);
    sViewsWithIds.put(R.id.textnotify1, 25);
    sViewsWithIds.put(R.id.textmobiletitle, 26);
    sViewsWithIds.put(R.id.rlemailnotification, 27);
    sViewsWithIds.put(R.id.llEmail1, 28);
    sViewsWithIds.put(R.id.textnotifyemailenable, 29);
    sViewsWithIds.put(R.id.simpleSwitchemail, 30);
    sViewsWithIds.put(R.id.btnapplypresto, 31);
  }

  // dirty flag
  public long mDirtyFlags;

  /**
   * Takes views that have already been found. It is used by the array constructor below and passes
   * each view straight to the parent in the same order.
   */
  public ActivityNotificationPrestoCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Button btnapplypresto, TextView dollar1, TextView dollar2,
      RelativeLayout notificationlayout, SeekBar seekBar, SeekBar seekBar1,
      AccessibleSwitchCompat simpleSwitch1, AccessibleSwitchCompat simpleSwitchemail,
      AccessibleSwitchCompat simpleSwitchpass, TextView textmobile) {
    super(bindingComponent, root, btnapplypresto, dollar1, dollar2, notificationlayout, seekBar, seekBar1,
        simpleSwitch1, simpleSwitchemail, simpleSwitchpass, textmobile);
  }

  public ActivityNotificationPrestoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 32 slots: the highest slot, 31, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  private ActivityNotificationPrestoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must agree with the table: the button sits at 31, the seek bars at 11 and 22, and
    // the switches at 5, 30 and 17. Changing the table without changing these casts would hand the
    // wrong view to a field, or would throw ClassCastException when the types differ.
    this(bindingComponent, root, (Button) bindings[31], (TextView) bindings[10], (TextView) bindings[12], (RelativeLayout) bindings[3], (SeekBar) bindings[11], (SeekBar) bindings[22], (AccessibleSwitchCompat) bindings[5], (AccessibleSwitchCompat) bindings[30], (AccessibleSwitchCompat) bindings[17], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves the flag at 1, so the first hasPendingBindings call returns true.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called after the lock is released.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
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
      // Clearing the flag is the whole binding step; no view is updated.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Returns true for any id and ignores the value.
        return variableSet;
    }
}
