/*
 * Builds the email-registration landing view for one step of a four-step flow. It inflates the
 * data-bound layout, reads the current step from the fragment arguments, and writes the step text
 * plus a label into the header as both visible text and spoken description. It then attaches a
 * click handler to the register button and returns the layout root.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.registerEmail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.click.ActionClickListener;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.BaseFragment;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutAnonymousEmailRegisterBinding;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase.VirtualPurchaseModule;

public class VcEmailRegisterLandingFragment extends BaseFragment {

    public LayoutAnonymousEmailRegisterBinding binding;
    /**
     * Stays 0 when the fragment has no arguments; otherwise it takes the "StepCounter" int, which
     * Bundle.getInt also returns as 0 when that key is absent.
     */
    public int stepCounter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.layout_anonymous_email_register, container, false, /* bindingComponent= */ null);

        BaseApplication.getComponent().createVirtualPurchaseComponent(new VirtualPurchaseModule());

        if (getArguments() != null) {
            stepCounter = getArguments().getInt("StepCounter");

            getArguments().getString("StepLanguage");
        }

        // With step 2 the header becomes Util.getStepText("2", "4") followed by the label string;
        // the total is fixed at 4.
        binding.headerText.setText(
                Util.getStepText(String.valueOf(stepCounter),String.valueOf(4)) +
                getString(R.string.addToGooglePayLabel));

        // Same string as the visible text, so screen readers announce the step as well.
        binding.headerText.setContentDescription(
                Util.getStepText(String.valueOf(stepCounter),String.valueOf(4)) +
                        getString(R.string.addToGooglePayLabel));

        binding.registerButton.setOnClickListener(new ActionClickListener(this,0));

        return binding.getRoot();
    }
}
