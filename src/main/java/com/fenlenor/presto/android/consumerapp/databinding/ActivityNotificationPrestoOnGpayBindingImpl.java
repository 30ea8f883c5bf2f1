/*
 * Binds the Gpay notification layout. The two-argument constructor gathers forty views by id into
 * a 41-slot array, casts ten of them to the types the parent keeps, and passes them on in the
 * parent's parameter order. It then tags the root and marks the binding dirty, and since no data
 * is bound, executeBindings only clears the flag again. invalidateAll, hasPendingBindings and
 * executeBindings share that flag and each accesses it under the instance lock.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public class ActivityNotificationPrestoOnGpayBindingImpl extends ActivityNotificationPrestoOnGpayBinding {
  /**
   * Slots 1 to 40 hold the mapped views and slot 0 holds the root. Most entries, such as titles
   * and containers, are mapped but never stored in a field.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.NotificationGpayinfoimg, 1);
    sViewsWithIds.put(R.id.NotificationGpayinfotxt, 2);
    sViewsWithIds.put(R.id.NotificationCreditCardinfotxt1, 3);
    sViewsWithIds.put(R.id.pushnotificationView, 4);
    sViewsWithIds.put(R.id.lowbalanceContainer, 5);
    sViewsWithIds.put(R.id.lowbalancetitle, 6);
    sViewsWithIds.put(R.id.simpleSwitch, 7);
    sViewsWithIds.put(R.id.gpayCommonContainer, 8);
    sViewsWithIds.put(R.id.lbenabled, 9);
    sViewsWithIds.put(R.id.lowbalanceinfotxt, 10);
    sViewsWithIds.put(R.id.lbdisabled, 11);
    sViewsWithIds.put(R.id.balancedrop, 12);
    sViewsWithIds.put(R.id.lowbalancetext, 13);
    sViewsWithIds.put(R.id.dollar1, 14);
    sViewsWithIds.put(R.id.seekBar, 15);
    sViewsWithIds.put(R.id.dollar2, 16);
    sViewsWithIds.put(R.id.savedpaymentview, 17);
    sViewsWithIds.put(R.id.passexpiryContainerr, 18);
    sViewsWithIds.put(R.id.passexpirytitle, 19);
    sViewsWithIds.put(R.id.passexpirySwitch, 20);
    sViewsWithIds.put(R.id.passexpiryCommonContainer, 21);
    sViewsWithIds.put(R.id.passenabled, 22);
    sViewsWithIds.put(R.id.passexpiryinfotxt, 23);
    sViewsWithIds.put(R.id.passdisabled, 24);
    sViewsWithIds.put(R.id.passexpires, 25);
    sViewsWithIds.put(R.id.passthreshold, 26);
    sViewsWithIds.put(R.id.daybefore, 27);
    sViewsWithIds.put(R.id.seekBar1, 28);
    sViewsWithIds.put(R.id.fivedaybefore, 29);
    sViewsWithIds.put(R.id.cardverifiocationDevicer, 30);
    sViewsWithIds.put(R.id.travelNotificationContainer, 31);
    sViewsWithIds.put(R.id.travelnotificationtitle, 32);
    sViewsWithIds.put(R.id.travelSwitch, 33);
    sViewsWithIds.put(R.id.travelnotificationDesc, 34);
    sViewsWithIds.put(R.id.cardBlockedDevicer, 35);
    sViewsWithIds.put(R.id.cardstatusContainer, 36);
    sViewsWithIds.put(R.id.cardstatustitle, 37);
    sViewsWithIds.put(R.id.cardstatusSwitch, 38);
    sViewsWithIds.put(R.id.cardstatusDesc, 39);
    sViewsWithIds.put(R.id.btn_apply, 40);
  }

  // dirty flag
  public long mDirtyFlags;

  /**
   * Receives views that are already located and forwards them unchanged. The argument order here,
   * not the slot order, decides which field each view lands in.
   */
  public ActivityNotificationPrestoOnGpayBindingImpl(DataBindingComponent bindingComponent,
      View root, TextView notificationGpayinfotxt, Button btnapply,
      AccessibleSwitchCompat cardstatusSwitch, TextView lowbalanceinfotxt,
      AccessibleSwitchCompat passexpirySwitch, TextView passexpiryinfotxt, SeekBar seekBar,
      SeekBar seekBar1, AccessibleSwitchCompat simpleSwitch, AccessibleSwitchCompat travelSwitch) {
    super(bindingComponent, root, notificationGpayinfotxt, btnapply, cardstatusSwitch, lowbalanceinfotxt,
        passexpirySwitch, passexpiryinfotxt, seekBar, seekBar1, simpleSwitch, travelSwitch);
  }

  public ActivityNotificationPrestoOnGpayBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 41 slots: the highest slot, 40, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
  }

  private ActivityNotificationPrestoOnGpayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button comes from slot 40, the four switches from 38, 20, 7 and 33, the seek bars from
    // 15 and 28, and the texts from 2, 10 and 23. Because several arguments share a type, a wrong
    // index compiles and binds the wrong view, while a wrong type throws ClassCastException at
    // construction.
    this(bindingComponent, root, (TextView) bindings[2], (Button) bindings[40], (AccessibleSwitchCompat) bindings[38], (TextView) bindings[10], (AccessibleSwitchCompat) bindings[20], (TextView) bindings[23], (SeekBar) bindings[15], (SeekBar) bindings[28], (AccessibleSwitchCompat) bindings[7], (AccessibleSwitchCompat) bindings[33]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind request happens after the lock is released.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag counts as pending work.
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
      // Only the flag is reset; no view is written.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        boolean variableSet = true;
        // Every id is reported as set and the value is discarded.
        return variableSet;
    }
}
