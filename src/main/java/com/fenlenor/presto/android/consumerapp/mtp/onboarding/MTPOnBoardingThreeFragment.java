/*
 * Inflates onboarding page three with data binding and binds it to the view model the activity
 * already holds.
 */
package com.fenlenor.presto.android.consumerapp.mtp.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpOnboardingLoginThreeBinding;

/** Onboarding page three; it shares the view model of MTPOnBoardingActivity. */
public class MTPOnBoardingThreeFragment extends Fragment {
    public FragmentMtpOnboardingLoginThreeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mtp_onboarding_login_three, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Scoped to the activity, so this returns the instance MTPOnBoardingActivity created with
        // its factory. Because the view model has no no-argument constructor, this page relies on
        // the activity having created it first.
        binding.setViewModel(new ViewModelProvider(requireActivity()).get(MTPOnBoardingViewModel.class));
        return binding.getRoot();
    }
}
