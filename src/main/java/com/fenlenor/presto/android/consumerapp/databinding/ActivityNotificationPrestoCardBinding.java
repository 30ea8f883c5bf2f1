/*
 * Holds typed references to ten views of the card notification screen: one apply button, two text
 * labels, a relative layout, two seek bars, three accessible switches and a mobile text label. The
 * fields are final and are set once by the constructor. A subclass calls that constructor after it
 * has found the views in the inflated tree, and no field changes after that.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public abstract class ActivityNotificationPrestoCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnapplypresto;

  @NonNull
  public final TextView dollar1;

  @NonNull
  public final TextView dollar2;

  @NonNull
  public final RelativeLayout notificationlayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final AccessibleSwitchCompat simpleSwitch1;

  @NonNull
  public final AccessibleSwitchCompat simpleSwitchemail;

  @NonNull
  public final AccessibleSwitchCompat simpleSwitchpass;

  @NonNull
  public final TextView textmobile;

  public ActivityNotificationPrestoCardBinding(DataBindingComponent _bindingComponent,
      View _root, Button btnapplypresto, TextView dollar1, TextView dollar2,
      RelativeLayout notificationlayout, SeekBar seekBar, SeekBar seekBar1,
      AccessibleSwitchCompat simpleSwitch1, AccessibleSwitchCompat simpleSwitchemail,
      AccessibleSwitchCompat simpleSwitchpass, TextView textmobile) {
    // Passes 0 as the local field count because nothing in this layout is observed. Each argument
    // is stored unchanged in the field of the same name, so swapping two arguments of the same
    // type, such as the two seek bars or the three switches, would compile but bind the wrong
    // view.
    super(_bindingComponent, _root, 0);
    this.btnapplypresto = btnapplypresto;
    this.dollar1 = dollar1;
    this.dollar2 = dollar2;
    this.notificationlayout = notificationlayout;
    this.seekBar = seekBar;
    this.seekBar1 = seekBar1;
    this.simpleSwitch1 = simpleSwitch1;
    this.simpleSwitchemail = simpleSwitchemail;
    this.simpleSwitchpass = simpleSwitchpass;
    this.textmobile = textmobile;
  }
}
