/*
 * Holds the RelativeLayout root of a splash screen and registers 0 observable fields with
 * ViewDataBinding. The view is supplied through a subclass constructor.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

	public final RelativeLayout rootLayout;

	public ActivitySplashBinding(final DataBindingComponent _bindingComponent, final View _root
			, final RelativeLayout rootLayout
	) {
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
	}


}
