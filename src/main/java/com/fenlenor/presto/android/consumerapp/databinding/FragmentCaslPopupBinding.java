/*
 * Gives callers the popup's close and confirm text views and its accessible switch as final
 * fields. The constructor sets each field once from views that a subclass finds in the layout.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

public abstract class FragmentCaslPopupBinding extends ViewDataBinding {
    public final TextView btnClose;

    public final TextView btnConfirm;

    public final AccessibleSwitchCompat emailToggleSwitch;

    public FragmentCaslPopupBinding(
        DataBindingComponent _bindingComponent,
        View _root,
        TextView btnClose,
        TextView btnConfirm,
        AccessibleSwitchCompat emailToggleSwitch
    ) {
        // The 0 tells ViewDataBinding that this binding observes no fields for change.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.emailToggleSwitch = emailToggleSwitch;
    }
}
