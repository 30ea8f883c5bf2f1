/*
 * Exposes the app version TextView and the FAQ RecyclerView of a settings FAQ page, registering 0
 * observable fields with ViewDataBinding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySettingFaqPageBinding extends ViewDataBinding {

	public final TextView appVersionText;
	public final RecyclerView faqRecyclerView;

	public ActivitySettingFaqPageBinding(final DataBindingComponent _bindingComponent, final View _root
			, final TextView appVersionText
			, final RecyclerView faqRecyclerView
	) {
		// Both views are stored only after super() returns, so they are still null while
		// ViewDataBinding's constructor runs.
		super(_bindingComponent, _root, 0);
		this.appVersionText = appVersionText;
		this.faqRecyclerView = faqRecyclerView;
	}


}
