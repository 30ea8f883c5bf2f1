/*
 * Declares the success screen's binding as two included bindings, one for the remove-success
 * layout and one for the new-success layout, exposed as public final fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetGoDefaultSuccessBinding extends ViewDataBinding {
    public final ActivitySetGoTripRemoveSuccessBinding removeSuccessLayout;
    public final ActivitySetGoTripSuccessNewBinding successLayout;

    public ActivitySetGoDefaultSuccessBinding(DataBindingComponent _bindingComponent, View _root, ActivitySetGoTripRemoveSuccessBinding removeSuccessBinding,
            ActivitySetGoTripSuccessNewBinding newSuccessBinding) {
        // two local fields: the included layouts
        super(_bindingComponent, _root, 2);
        // Assigned right after super(), so subclass constructor code sees them, null included.
        this.removeSuccessLayout = removeSuccessBinding;
        this.successLayout = newSuccessBinding;
    }

}
