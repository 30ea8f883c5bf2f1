/*
 * Holds the ConstraintLayout of a sign-in screen as its only exposed view and registers 0
 * observable fields with ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySigninBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;

	public ActivitySigninBinding(final DataBindingComponent _bindingComponent, final View _root
			, final ConstraintLayout rootLayout
	) {
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
	}


}
