/*
 * Holds typed references to the notification settings screen's views: cards, switches, two seek
 * bars, a toolbar and an apply button. A subclass finds the views and passes them to the
 * constructor, which stores each one in a final field after the superclass call, so every field is
 * set once and never reassigned. Passing 0 to ViewDataBinding means this binding observes no
 * fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public abstract class ActivityNewNotificationsBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block instead of inline, so Java does not treat it as a compile-time
     * constant; other classes read the field at run time rather than copying its value.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Capitalised unlike the other fields, matching the NotificationSmsView id whose slot the
     * subclass passes here.
     */
    @NonNull
    public final CardView NotificationSmsView;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final CardView cardExpiryView;
    @NonNull
    public final CardView cardStatusView;
    @NonNull
    public final AccessibleSwitchCompat cardstatusSwitch;
    @NonNull
    public final RelativeLayout lbdisabled;
    @NonNull
    public final CardView lowBalanceView;
    @NonNull
    public final TextView lowbalanceinfotxt;
    @NonNull
    public final TextView lowbalancetext;
    @NonNull
    public final RelativeLayout passdisabled;
    @NonNull
    public final AccessibleSwitchCompat passexpirySwitch;
    @NonNull
    public final TextView passexpiryinfotxt;
    @NonNull
    public final TextView passthreshold;
    @NonNull
    public final TextView pushNotificationHeader;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final SeekBar seekBar1;
    @NonNull
    public final AccessibleSwitchCompat simpleSwitch;
    @NonNull
    public final AccessibleSwitchCompat simpleSwitchemail;
    @NonNull
    public final AccessibleSwitchCompat simpleSwitchsms;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AccessibleSwitchCompat travelSwitch;
    @NonNull
    public final CardView travelnotificationView;

    static {
        // Runs once when the class is initialised, before any instance exists.
        DEFAULT_VALUE = 0;
    }

    public ActivityNewNotificationsBinding(DataBindingComponent _bindingComponent, View _root
        , CardView NotificationSmsView, Button btnApply, CardView cardExpiryView
        , CardView cardStatusView, AccessibleSwitchCompat cardstatusSwitch, RelativeLayout lbdisabled
        , CardView lowBalanceView, TextView lowbalanceinfotxt, TextView lowbalancetext, RelativeLayout passdisabled
        , AccessibleSwitchCompat passexpirySwitch, TextView passexpiryinfotxt, TextView passthreshold
        , TextView pushNotificationHeader, SeekBar seekBar, SeekBar seekBar1, AccessibleSwitchCompat simpleSwitch
        , AccessibleSwitchCompat simpleSwitchemail, AccessibleSwitchCompat simpleSwitchsms, Toolbar toolbar
        , AccessibleSwitchCompat travelSwitch, CardView travelnotificationView) {
        // Must come first in the constructor; the 0 tells ViewDataBinding that this layout has no
        // observed fields, so it keeps no observers for them.
        super(_bindingComponent, _root, 0);
        // Views are stored in parameter order, so the subclass must pass them in exactly this
        // order. Several share a type: six AccessibleSwitchCompat and five CardView. A swap among
        // them would still compile and wire the wrong view.
        this.NotificationSmsView = NotificationSmsView;
        this.btnApply = btnApply;
        this.cardExpiryView = cardExpiryView;
        this.cardStatusView = cardStatusView;
        this.cardstatusSwitch = cardstatusSwitch;
        this.lbdisabled = lbdisabled;
        this.lowBalanceView = lowBalanceView;
        this.lowbalanceinfotxt = lowbalanceinfotxt;
        this.lowbalancetext = lowbalancetext;
        this.passdisabled = passdisabled;
        this.passexpirySwitch = passexpirySwitch;
        this.passexpiryinfotxt = passexpiryinfotxt;
        this.passthreshold = passthreshold;
        this.pushNotificationHeader = pushNotificationHeader;
        this.seekBar = seekBar;
        this.seekBar1 = seekBar1;
        this.simpleSwitch = simpleSwitch;
        this.simpleSwitchemail = simpleSwitchemail;
        this.simpleSwitchsms = simpleSwitchsms;
        this.toolbar = toolbar;
        this.travelSwitch = travelSwitch;
        this.travelnotificationView = travelnotificationView;
    }
}
