/*
 * Keeps typed references to ten views of the Gpay notification screen: two info texts plus a third
 * text field, an apply button, four accessible switches and two seek bars. All fields are final
 * and are filled once by the constructor. A subclass calls that constructor after locating the
 * views in the inflated layout.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public abstract class ActivityNotificationPrestoOnGpayBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationGpayinfotxt;

  @NonNull
  public final Button btnapply;

  @NonNull
  public final AccessibleSwitchCompat cardstatusSwitch;

  @NonNull
  public final TextView lowbalanceinfotxt;

  @NonNull
  public final AccessibleSwitchCompat passexpirySwitch;

  @NonNull
  public final TextView passexpiryinfotxt;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final AccessibleSwitchCompat simpleSwitch;

  @NonNull
  public final AccessibleSwitchCompat travelSwitch;

  public ActivityNotificationPrestoOnGpayBinding(DataBindingComponent _bindingComponent,
      View _root, TextView notificationGpayinfotxt, Button btnapply,
      AccessibleSwitchCompat cardstatusSwitch, TextView lowbalanceinfotxt,
      AccessibleSwitchCompat passexpirySwitch, TextView passexpiryinfotxt, SeekBar seekBar,
      SeekBar seekBar1, AccessibleSwitchCompat simpleSwitch, AccessibleSwitchCompat travelSwitch) {
    // Passes 0 local fields because nothing in the layout is observed. Each argument lands in the
    // field of the same name, so swapping two arguments of the same type, such as the four
    // switches, the three text views or the two seek bars, would compile but bind the wrong view.
    super(_bindingComponent, _root, 0);
    this.notificationGpayinfotxt = notificationGpayinfotxt;
    this.btnapply = btnapply;
    this.cardstatusSwitch = cardstatusSwitch;
    this.lowbalanceinfotxt = lowbalanceinfotxt;
    this.passexpirySwitch = passexpirySwitch;
    this.passexpiryinfotxt = passexpiryinfotxt;
    this.seekBar = seekBar;
    this.seekBar1 = seekBar1;
    this.simpleSwitch = simpleSwitch;
    this.travelSwitch = travelSwitch;
  }
}
