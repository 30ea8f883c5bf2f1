/*
 * Abstract binding base for the first onboarding login step: it holds the one bound TextView and
 * the MTPOnBoardingViewModel that the implementation wires to it.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingViewModel;

public abstract class FragmentMtpOnboardingLoginOneBinding extends ViewDataBinding {

    public MTPOnBoardingViewModel mViewModel;

    public FragmentMtpOnboardingLoginOneBinding(DataBindingComponent _bindingComponent, View _root
        , TextView loginText) {
        // Zero local observable slots, because nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.loginText = loginText;
    }

    public abstract void setViewModel(MTPOnBoardingViewModel viewModel);

    // views
    public final TextView loginText;
}
