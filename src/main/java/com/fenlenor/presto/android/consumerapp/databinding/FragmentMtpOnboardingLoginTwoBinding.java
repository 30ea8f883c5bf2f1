/*
 * Base binding for an onboarding layout that holds the MTPOnBoardingViewModel and exposes
 * actionView as its one bound view.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingViewModel;

public abstract class FragmentMtpOnboardingLoginTwoBinding extends ViewDataBinding {
    public MTPOnBoardingViewModel mViewModel;
    public final TextView actionView;

    /**
     * Passes 0 local fields to ViewDataBinding, since nothing observable is watched; actionView is
     * stored as given.
     */
    public FragmentMtpOnboardingLoginTwoBinding(DataBindingComponent _bindingComponent, View _root, TextView actionView) {
        super(_bindingComponent, _root, 0);
        this.actionView = actionView;
    }

    public abstract void setViewModel(MTPOnBoardingViewModel viewModel);

}
