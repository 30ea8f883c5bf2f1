/*
 * Shows the terms and conditions fetched from the server and records whether the user accepts
 * them, following the same load, render and retry path as the privacy policy screen, but with
 * setup and rendering wrapped in try blocks. onCreate builds the binding and view model, wires
 * both buttons, sets the WebView encoding and calls loadTermsContent, which picks the French or
 * English terms type and renders the reply. Accepting stores is_TermsAndConditions_accepted and
 * then checks is_PrivacyPolicy_accepted: if that flag is false the privacy compose screen opens
 * next, and otherwise normal navigation proceeds. Declining stores false and finishes.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTermsConditionsBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.model.EnumVersionConfigurationType;
import com.fenlenor.presto.android.consumerapp.signin.model.GetLatestVersionContentResponseDO;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory;
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class MTPTermsAndConditionsActivity extends AppBaseActivity implements View.OnClickListener {

    public Button acceptButton;
    public Button declineButton;
    /**
     * Holds the latest terms text; empty until onNext stores a response.
     */
    public String content = "";
    public WebView webView;
    public static final int DEFAULT_CODE = 0;

    @Inject
    public RequestQueue requestQueue;

    @Inject
    public SignInRequestService signInRequestService;

    @Inject
    public SplashViewFactory viewModelFactory;
    public SplashViewModel viewModel;

    public ActivityTermsConditionsBinding binding;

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
        // Exceptions thrown anywhere in setup are caught. Setup stops at that point
        // and the activity finishes.
        try {
            binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.activity_terms_conditions, null, false, null);

            setContentView(binding.getRoot());
            // Needs viewModelFactory already injected before this call.
            viewModel = new ViewModelProvider(this, viewModelFactory).get(Reflection.getOrCreateKotlinClass(SplashViewModel.class));

            // The inherited screenName is set before the buttons get listeners, so every logged
            // click carries it.
            screenName = getString(R.string.screen_terms_conditions);
            viewModel.setScreenName(screenName);
            acceptButton = binding.btnAcceptTerms;
            declineButton = binding.btnDeclineTerms;
            webView = binding.termsAndConditions;


            acceptButton.setOnClickListener(this);
            declineButton.setOnClickListener(this);

            webView.getSettings().setDefaultTextEncodingName("UTF-8");

            loadTermsContent();

            viewModel.screenEvent.observe(this, new PolicyEventObserver(this, 1));
        }catch(Exception e){
            e.getMessage();
            finish();
        }
    }

    public final void loadTermsContent() {
        showProgress();
        // A preference of "fr" in any letter case picks TCACCT7FR; every other value, for example
        // "en", picks TCACCT7EN.
        String versionType = (preferences.getString("languageselect").equalsIgnoreCase("fr")) ? EnumVersionConfigurationType.TCACCT7FR.name() : EnumVersionConfigurationType.TCACCT7EN.name();
        // The request observable and a trampoline scheduler, which runs tasks in order on the
        // calling thread, are both handed to the helper before subscribing.
        com.google.auto.factory.processor.MergedAppHelpers.subscribeOnObserveOnMainThread(signInRequestService.getLatestVersionContent(requestQueue, versionType), Schedulers.trampoline())
                .subscribe(new Observer<GetLatestVersionContentResponseDO>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onNext(GetLatestVersionContentResponseDO resp) {
                        // Exceptions thrown while rendering are caught here. They are passed to
                        // onError, so the retry listener is offered for them.
                        try {
                            content = resp.getVersionContent();
                            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            // fromHtml turns entity-escaped markup into literal tags, for example
                            // &lt;b&gt; into <b>, which the WebView then renders; relative links
                            // resolve under android_asset.
                            webView.loadDataWithBaseURL("file:///android_asset/", Html.fromHtml(content).toString(), "text/html; charset=UTF-8", null, null);
                        } catch (Exception e) {
                            e.getMessage();
                            // This is a plain method call on this observer, so the upstream may
                            // still deliver onComplete afterwards.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UnAuthorizedErrorListener listener = new UnAuthorizedErrorListener() {
                            @Override
                            public void onRetry() {
                                // Retry reruns the whole load, showing progress again and sending
                                // a new request.
                                loadTermsContent();
                            }
                        };
                        handleError(e, listener);
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // A refused click is dropped before any logging or preference write.
        if(!AppBaseActivity.isClickAllowed()){
            return;
        }
        int id = view.getId();
        if (id == R.id.btnAcceptTerms) {
            Bundle bundle = new Bundle();
            // Logs the device locale's language, which may differ from the languageselect
            // preference used to choose the content.
            bundle.putString("phoneLanguage", Locale.getDefault().getLanguage());
            logEvent(MTPTermsAndConditionsActivity.this.getString(R.string.AcceptTC_1stAppLaunch_Btn), screenName, bundle);
            preferences.putBoolean("is_TermsAndConditions_accepted", true);
            // Reads the flag that the privacy screens write; when a user accepts the terms but the
            // stored privacy flag is false, the privacy compose screen is shown next instead of
            // the normal navigation.
            if(!preferences.getBoolean("is_PrivacyPolicy_accepted")){
                // The From extra carries the value Splash to the screen being started.
                startActivity(new Intent(this, PrivacyPolicyComposeActivity.class).putExtra("From", "Splash"));
                // Finishing removes the terms screen, so going back from the privacy screen does
                // not return here.
                finish();
            }
            else {
                navigateToNextScreen(false, false);
            }
        } else if (id == R.id.btnDeclineTerms) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("phoneLanguage", Locale.getDefault().getLanguage());
            logEvent(MTPTermsAndConditionsActivity.this.getString(R.string.DeclineTC_1stAppLaunch_Btn), screenName, bundle1);
            // Declining stores false and closes the screen with no further navigation.
            preferences.putBoolean("is_TermsAndConditions_accepted", false);
            finish();
        }
    }
}
