/*
 * Dialog that asks the user for email consent and sends the choice through CaslPopupVM. Dagger
 * injects the view model factory in onAttach. onCreate uses that factory to get the view model,
 * onCreateView inflates the bound layout, and onViewCreated wires the four view model streams to
 * CaslResponseObserver and the switch and buttons to this fragment. Confirm sends the switch state
 * and close sends false. updateConsent then picks a create or an update call by whether the stored
 * user info has an account. launchLandingPage and dismissPopup act on the hosting
 * LandingPageActivity and swallow any exception.
 */
package com.fenlenor.presto.android.consumerapp.casl.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.casl.vm.CaslPopupVM;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentCaslPopupBinding;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageUserInfoListener;
import com.fenlenor.presto.android.consumerapp.landingpage.MfaCheckRunnable;
import com.fenlenor.presto.android.consumerapp.landingpage.di.LandingPageModule;

import javax.inject.Inject;

import casl.observers.CaslResponseObserver;

/**
 * Fragment to Display CASL Logic
 */
public class CaslPopupFragment extends DialogFragment
        implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Set in onCreateView. The click and check handlers read it, so they rely on the view already
     * existing.
     */
    public FragmentCaslPopupBinding binding;
    /**
     * Obtained in onCreate and scoped to this fragment, so the same CaslPopupVM comes back when
     * the fragment is recreated.
     */
    public CaslPopupVM viewModel;

    /**
     * Filled when onAttach runs the injection; it must be set before onCreate builds the
     * ViewModelProvider.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a LandingPageActivity host builds the landing page component and injects this
        // fragment; with any other host viewModelFactory stays unset.
        if (context instanceof LandingPageActivity) {
            BaseApplication.getComponent()
                    .createLandingPageComponent(new LandingPageModule())
                    .injectCaslPopupFragment(this);
        }
    }

    /**
     * Updates the content description of the email toggle to match its state
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the email switch is handled. One format string gets the true or false label, so
        // checking the switch inserts casl_notification_switch_cd_true.
        if (buttonView.getId() == R.id.email_toggle_SCB) {
            if (isChecked) {
                binding.emailToggleSwitch.setContentDescription(getString(R.string.casl_notification_switch_cd, getString(R.string.casl_notification_switch_cd_true)));
            } else {
                binding.emailToggleSwitch.setContentDescription(getString(R.string.casl_notification_switch_cd, getString(R.string.casl_notification_switch_cd_false)));
            }
        }
    }

    /**
     * Implement on click events
     */
    @Override
    public void onClick(View view) {
        int buttonId = view.getId();
        // Confirm sends whatever the email switch shows, while close records a refusal by sending
        // false; clicks on other views do nothing.
        if (buttonId == R.id.btn_confirm) {
            updateConsent(binding.emailToggleSwitch.isChecked());
        } else if (buttonId == R.id.btn_close) {
            updateConsent(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so the injected factory is already in place here.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CaslPopupVM.class);
    }

    /**
     * Implement onCreateView to inflate layout of Fragment
     * Load using Data Binding
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is returned rather than attached to the container, since the fragment adds its
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_casl_popup, container, false, null);
        return binding.getRoot();
    }

    /**
     * Implemented onViewCreated to set Listeners and observe the view model
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each stream gets the observer index of its value: 0 processing, 1 failure, 2 the created
        // account, 3 the consent update. Using the view lifecycle owner stops updates once the view is
        // destroyed.
        viewModel.getProcessing().observe(getViewLifecycleOwner(), new CaslResponseObserver(this, 0));
        viewModel.getFinished().observe(getViewLifecycleOwner(), new CaslResponseObserver(this, 3));
        viewModel.getSuccess().observe(getViewLifecycleOwner(), new CaslResponseObserver(this, 2));
        viewModel.getFailure().observe(getViewLifecycleOwner(), new CaslResponseObserver(this, 1));
        // All three listeners point at this fragment, which tells them apart by view id in
        // onCheckedChanged and onClick.
        binding.emailToggleSwitch.setOnCheckedChangeListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    /**
     * Function to update consent as per the value sent
     */
    public void updateConsent(final boolean consentValue) {
        try {
            // The account in the stored user info decides the call: no account leads to
            // createAccountConsent, otherwise updateConsent. A null user info sends nothing and
            // leaves the dialog open.
            UserInfoModelDO userInfo = RedirectionHelper.getUserInfo();
            if (userInfo != null) {
                if (userInfo.getAccount() == null) {
                    viewModel.createAccountConsent(consentValue);
                    //API to create account casl
                } else {
                    viewModel.updateConsent(consentValue);
                    //API to update account casl
                }
            }
        } catch (Exception ex) {
            // Any exception while reading user info or calling the view model closes the dialog
            // instead of propagating.
            dismissPopup();
        }
    }

    /**
     * Function to Launch LandingPage
     */
    public void launchLandingPage() {
        try {
            // If the host is not a LandingPageActivity, the cast throws, the empty catch drops the
            // exception, and no sign-in starts.
            if (((LandingPageActivity) getActivity()) != null) {
                LandingPageActivity activity = (LandingPageActivity) getActivity();
                // The LandingPageUserInfoListener is given the same activity and the value 2, and
                // the call type marks the request as a button click.
                activity.signInSilently(
                        "", "LandingPageActivity", new LandingPageUserInfoListener(activity, 2), false, UserInfoCallType.Button_Click);
            }
        } catch (Exception exception) {

        }
    }

    public void dismissPopup() {
        try {
            if ((LandingPageActivity) getActivity() != null) {
                LandingPageActivity activity = (LandingPageActivity) getActivity();
                // The MFA check is posted to the UI thread whether or not the dialog is still
                // visible.
                activity.runOnUiThread(new MfaCheckRunnable(activity));
            }
            // Dismissal is skipped when the fragment is detached or hidden, so a second
            // dismissPopup call does not dismiss again.
            if (getActivity() != null && isVisible()) {
                dismiss();
            }
        } catch (Exception exception) {
        }
    }
}
