/*
 * Shows the privacy policy with accept and decline buttons, handing content loading to a
 * PolicyAction run through executeAction and screen events to a PolicyStateObserver. Only the
 * view-model factory is injected, and the WebView is reached through the binding rather than kept
 * in a field. Accept and decline write the same is_PrivacyPolicy_accepted preference that
 * MTPTermsAndConditionsActivity checks.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPrivacyPolicyBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory;
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewModel;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class PrivacyPolicyActivity extends AppBaseActivity implements View.OnClickListener {

    public String content = "";
    public static final int DEFAULT_CODE = 0;
    @Inject
    public SplashViewFactory viewModelFactory;
    public SplashViewModel viewModel;

    public ActivityPrivacyPolicyBinding binding;

    @Override
    public final void inject(SystemComponent component) {
        component.plus(new SignInModule()).inject(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_privacy_policy, null, false, null);

        setContentView(binding.getRoot());

        // viewModelFactory must already be injected when this line runs.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(Reflection.getOrCreateKotlinClass(SplashViewModel.class));

        screenName = getString(R.string.screen_privacy_policy);
        viewModel.setScreenName(screenName);
        // Only the default text encoding is configured here, and it is set before the action that
        // loads content runs.
        WebView webView = binding.privacyPolicy;
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // The action starts before the button listeners are attached and before the state observer
        // is registered.
        executeAction(new PolicyAction(this, 1));
        binding.btnAcceptPrivacyPolicy.setOnClickListener(this);
        binding.btnDeclinePrivacyPolicy.setOnClickListener(this);
        viewModel.screenEvent.observe(this, new PolicyStateObserver(this, 1));
    }


    @Override
    public void onClick(View view) {
        // A refused click is ignored with no logging and no preference write.
        if(!AppBaseActivity.isClickAllowed()){
            return;
        }
        int id = view.getId();
        if (id == R.id.btnAcceptPrivacyPolicy) {
            Bundle bundle = new Bundle();
            // The logged language comes from the device locale, for example "en".
            bundle.putString("phoneLanguage", Locale.getDefault().getLanguage());
            logEvent(PrivacyPolicyActivity.this.getString(R.string.Accept_PrivPolicy_1stAppLnch_Btn), screenName, bundle);
            // Accepting stores true, so a later accept on the terms screen goes straight to normal
            // navigation instead of reopening a privacy screen.
            preferences.putBoolean("is_PrivacyPolicy_accepted", true);
            navigateToNextScreen(false, false);
        } else if (id == R.id.btnDeclinePrivacyPolicy) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("phoneLanguage", Locale.getDefault().getLanguage());
            logEvent(PrivacyPolicyActivity.this.getString(R.string.Decline_PrivPolicy_1stAppLnch_Btn), screenName, bundle1);
            // Declining stores false and finishes without navigating.
            preferences.putBoolean("is_PrivacyPolicy_accepted", false);
            finish();
        }
    }
}
