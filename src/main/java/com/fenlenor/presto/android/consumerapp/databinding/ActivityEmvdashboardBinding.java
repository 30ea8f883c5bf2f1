/*
 * Abstract data-binding base that keeps one view reference, dashboardContent, handed in by a
 * subclass constructor, and tracks no observable fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmvdashboardBinding extends ViewDataBinding {

    public final View dashboardContent;

    public ActivityEmvdashboardBinding(Object _bindingComponent, View _root, View dashboardContent) {
        super(_bindingComponent, _root, 0);
        this.dashboardContent = dashboardContent;
    }
}
