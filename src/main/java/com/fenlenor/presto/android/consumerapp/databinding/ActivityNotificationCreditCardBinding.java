/*
 * Keeps typed references to the card notification screen's five AccessibleSwitchCompat toggles and
 * its settings button, each assigned once by the constructor after the superclass call. All five
 * switches share one type, so a subclass must pass them in the declared parameter order; the
 * compiler cannot catch a swap. Passing 0 to ViewDataBinding sets up no observed fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public abstract class ActivityNotificationCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final AccessibleSwitchCompat cardBlockedSwitch;
    @NonNull
    public final AccessibleSwitchCompat cardVerifySwitch;
    @NonNull
    public final Button goToSettings;
    @NonNull
    public final AccessibleSwitchCompat inspectionFareSwitch;
    @NonNull
    public final AccessibleSwitchCompat missedtapoffSwitch;
    @NonNull
    public final AccessibleSwitchCompat unpaidSwitch;
    public ActivityNotificationCreditCardBinding(DataBindingComponent _bindingComponent, View _root
        , AccessibleSwitchCompat cardBlockedSwitch, AccessibleSwitchCompat cardVerifySwitch
        , Button goToSettings, AccessibleSwitchCompat inspectionFareSwitch, AccessibleSwitchCompat missedtapoffSwitch
        , AccessibleSwitchCompat unpaidSwitch) {
        super(_bindingComponent, _root, 0);
        this.cardBlockedSwitch = cardBlockedSwitch;
        this.cardVerifySwitch = cardVerifySwitch;
        this.goToSettings = goToSettings;
        this.inspectionFareSwitch = inspectionFareSwitch;
        this.missedtapoffSwitch = missedtapoffSwitch;
        this.unpaidSwitch = unpaidSwitch;
    }
}
