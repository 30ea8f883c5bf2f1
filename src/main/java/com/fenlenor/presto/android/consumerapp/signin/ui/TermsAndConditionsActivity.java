/*
 * Shows the terms and conditions in a WebView with accept and decline buttons, and stores the
 * user's choice in preferences. onCreate inflates the layout, gets the view model from the
 * injected viewModelFactory, wires both buttons to onClick, sets up the WebView, shows a loader
 * and requests the terms version for the chosen language. onClick logs an analytics event for each
 * handled press, then records the choice and moves on or closes. Any exception during setup is
 * logged with its details instead of crashing the screen.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTermsConditionsBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.model.EnumVersionConfigurationType;
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory;
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewModel;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class TermsAndConditionsActivity extends AppBaseActivity
        implements View.OnClickListener {
    /**
     * Set in onCreate and returned by getViewModel, so it is null until onCreate has run.
     */
    public SplashViewModel viewModel;
    public ActivityTermsConditionsBinding binding;

    @Inject
    public SplashViewFactory viewModelFactory;

    public String pendingSource = "";
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void inject(SystemComponent systemComponent) {
        // Builds a subcomponent from a new SignInModule and injects this activity, which is what
        // fills viewModelFactory before onCreate uses it.
        systemComponent.plus(new SignInModule()).inject(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onClick(View view) {
        // When isClickAllowed returns false, no navigation or preference change happens and only
        // the "MClick" error event is logged.
        if (isClickAllowed()) {
            switch (view.getId()) {
                case R.id.btnAcceptTerms:
                    Bundle bundle_yes = new Bundle();
                    bundle_yes.putString("phoneLanguage", Locale.getDefault().getLanguage());
                    logAnalyticsEvent(getString(R.string.AcceptTC_1stAppLaunch_Btn),
                            screenName, bundle_yes);

                    // The flag is written before either branch runs, so it is true whether the
                    // privacy screen opens or the flow proceeds.
                    preferenceManager.putBoolean("is_TermsAndConditions_accepted", true);

                    // If the privacy policy has not been accepted, the privacy screen opens with
                    // "From" set to "Splash". Finishing removes this screen from the back stack.
                    if (!preferenceManager.getBoolean("is_PrivacyPolicy_accepted")) {
                        startActivity(new Intent(this, PrivacyPolicyComposeActivity.class)
                                .putExtra("From", "Splash"));
                        finish();
                    } else {
                        proceedToNextScreen(false, false);
                    }
                    break;

                case R.id.btnDeclineTerms:
                    Bundle bundle_no = new Bundle();
                    bundle_no.putString("phoneLanguage", Locale.getDefault().getLanguage());
                    logAnalyticsEvent(getString(R.string.DeclineTC_1stAppLaunch_Btn),
                            screenName, bundle_no);

                    // Declining overwrites any earlier acceptance with false and closes the screen
                    // without moving on.
                    preferenceManager.putBoolean("is_TermsAndConditions_accepted", false);

                    finish();
                    break;


                default:
                    Bundle errorBundle = new Bundle();
                    // An unexpected view id is sent as text, for example "Default Error " followed
                    // by the id.
                    errorBundle.putString("TC_CLICK_EVENT_ERROR", "Default Error" + " " + view.getId());
                    logAnalyticsEvent("TCClickEvent",
                            "", errorBundle);
            }
        } else {
            Bundle errorBundle = new Bundle();
            errorBundle.putString("TC_CLICK_EVENT_ERROR", "MClick");
            logAnalyticsEvent("TCClickEvent",
                    "", errorBundle);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Inflated with no parent and not attached; setContentView then attaches the root.
            binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_terms_conditions,null,false,null);
            setContentView(binding.getRoot());

            // The factory builds the SplashViewModel, which is looked up by its Kotlin class.
            viewModel = (SplashViewModel) new ViewModelProvider(this, viewModelFactory).
                    get(Reflection.getOrCreateKotlinClass(SplashViewModel.class));
            screenName = getString(R.string.screen_terms_conditions);
            viewModel.setScreenName(screenName);
            if (binding != null) {
                if (binding.btnAcceptTerms != null) {
                    binding.btnAcceptTerms.setOnClickListener(this);
                }

                if (binding.btnDeclineTerms != null) {
                    binding.btnDeclineTerms.setOnClickListener(this);
                }
            }

            // Turns on JavaScript with UTF-8 text and a fixed user agent, then clears the cache
            // (including disk files), form data, history, SSL choices and find matches.
            WebSettings settings = binding.webView.getSettings();
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setUserAgentString("AndroidNativeAgent");
            binding.webView.clearCache(true);
            binding.webView.clearFormData();
            binding.webView.clearHistory();
            binding.webView.clearSslPreferences();
            binding.webView.clearMatches();

            // The loader is shown before the terms version request is sent.
            showLoader();

            // Request the terms version matching the selected language
            String versionConfigurationTypeRequest;
            // Matches "fr" ignoring case, so "FR" also picks TCACCT7FR, and any other value picks
            // TCACCT7EN.
            if (preferenceManager.getString("languageselect").equalsIgnoreCase("fr")) {
                versionConfigurationTypeRequest = EnumVersionConfigurationType.TCACCT7FR.name();
            } else {
                versionConfigurationTypeRequest = EnumVersionConfigurationType.TCACCT7EN.name();
            }

            try {
                // Exceptions from sending this request are caught here, so they never reach the
                // outer handler or its TC_CATCH event.
                executeRequest(new TermsVersionRequest(this, versionConfigurationTypeRequest));
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            // Gathers whatever is available: the user agent if the WebView exists, the line number
            // of the top stack frame and the message. These are logged as TC_CATCH.
            Bundle errorBundle = new Bundle();
            if (binding != null) {
                if (binding.webView != null) {
                    if (binding.webView.getSettings() != null)
                        errorBundle.putString("TC_AGENT", binding.webView.getSettings().getUserAgentString());
                }
            }
            // DEFAULT_VALUE is 0 and serves as both the length check and the index, so reading
            // frame 0 needs at least one frame.
            if (e.getStackTrace() != null && e.getStackTrace().length > DEFAULT_VALUE) {
                errorBundle.putInt("TC_EXCEPTION_LNO", e.getStackTrace()[DEFAULT_VALUE].getLineNumber());
            }
            if (e.getMessage() != null) {
                errorBundle.putString("TC_EXCEPTION_MSG", e.getMessage());
            }
            logAnalyticsEvent("TC_CATCH",
                    "TermsAndConditionsActivity", errorBundle);
        }
    }
}
