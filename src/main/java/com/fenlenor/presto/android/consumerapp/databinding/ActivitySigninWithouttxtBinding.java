/*
 * Exposes the no-account text and three ConstraintLayout containers of a sign-in-without-account
 * screen, registering 0 observable fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySigninWithouttxtBinding extends ViewDataBinding {

	public final TextView dontAccountText;
	public final ConstraintLayout txtPhysicalprestro;
	public final ConstraintLayout txtPrestoCard;
	public final ConstraintLayout txtcontactlesscard;

	/**
	 * The three ConstraintLayout parameters share one type, so position alone decides the field:
	 * first txtPhysicalprestro, then txtPrestoCard, then txtcontactlesscard.
	 */
	public ActivitySigninWithouttxtBinding(final DataBindingComponent _bindingComponent, final View _root
			, final TextView dontAccountText
			, final ConstraintLayout physicalPrestoContainer,
			final ConstraintLayout prestoCardContainer,
			final ConstraintLayout contactlessCardContainer
	) {
		super(_bindingComponent, _root, 0);
		this.dontAccountText = dontAccountText;
		this.txtPhysicalprestro = physicalPrestoContainer;
		this.txtPrestoCard = prestoCardContainer;
		this.txtcontactlesscard = contactlessCardContainer;
	}


}
