/*
 * Holds the root RelativeLayout and the title TextView of a FAQ list row, with 0 observable fields
 * registered with ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingFaqListItemBinding extends ViewDataBinding {

	public final RelativeLayout rootLayout;
	public final TextView titleText;

	public ActivitySettingFaqListItemBinding(final DataBindingComponent _bindingComponent, final View _root
			, final RelativeLayout rootLayout
			, final TextView titleText
	) {
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
		this.titleText = titleText;
	}


	/**
	 * A compile-time constant, inlined into any class that reads it. Changing it requires
	 * recompiling those readers.
	 */
	public static final int defaultFlag = 0;
}
