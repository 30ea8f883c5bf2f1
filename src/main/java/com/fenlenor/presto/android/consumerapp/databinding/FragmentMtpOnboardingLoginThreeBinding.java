/*
 * Abstract binding base for the third onboarding login step, exposing its loginButton and an
 * MTPOnBoardingViewModel field that the implementing subclass fills through setViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingViewModel;

public abstract class FragmentMtpOnboardingLoginThreeBinding extends ViewDataBinding {

    public MTPOnBoardingViewModel mViewModel;

    public FragmentMtpOnboardingLoginThreeBinding(DataBindingComponent _bindingComponent, View _root
        , Button loginButton) {
        // One local observable slot, so the subclass may register under id 0 only.
        super(_bindingComponent, _root, 1);
        this.loginButton = loginButton;
    }

    public abstract void setViewModel(MTPOnBoardingViewModel viewModel);

    // views
    public final Button loginButton;
}
