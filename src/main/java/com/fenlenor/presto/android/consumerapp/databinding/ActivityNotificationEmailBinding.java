/*
 * Holds the email notification screen's apply button and its AccessibleSwitchCompat toggle as
 * final fields, assigned once by the constructor after the superclass call. The 0 passed to
 * ViewDataBinding means the binding observes no fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public abstract class ActivityNotificationEmailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnApply;
    @NonNull
    public final AccessibleSwitchCompat notificationEmailSwitch;
    public ActivityNotificationEmailBinding(DataBindingComponent _bindingComponent, View _root
        , Button btnApply, AccessibleSwitchCompat notificationEmailSwitch) {
        super(_bindingComponent, _root, 0);
        this.btnApply = btnApply;
        this.notificationEmailSwitch = notificationEmailSwitch;
    }
}
