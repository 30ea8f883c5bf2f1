/*
 * Shows the privacy policy fetched from the server and records whether the user accepts it.
 * onCreate inflates the layout, binds the two buttons and the WebView, then calls
 * loadPolicyContent. That method picks a French or English content type from the languageselect
 * preference, requests it through the injected SignInRequestService and renders the reply in the
 * WebView. Failures go to handleError with a listener whose retry reruns the same load. A tap on
 * accept or decline is logged with the device language and stored under is_PrivacyPolicy_accepted,
 * and then the screen either navigates on or finishes.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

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
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPrivacyPolicyBinding;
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

public class MTPPrivacyPolicyActivity extends AppBaseActivity implements View.OnClickListener {

    public Button acceptButton;
    public Button declineButton;
    /**
     * Latest policy text from the server; stays empty until the first successful onNext replaces
     * it.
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

        // Inflated with no parent and not attached, so the binding's root becomes the whole
        // content view in the next step.
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_privacy_policy, null, false, null);

        setContentView(binding.getRoot());

        // viewModelFactory must already be injected when this runs; the Kotlin class reference is
        // the key this get overload takes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(Reflection.getOrCreateKotlinClass(SplashViewModel.class));

        // screenName is an inherited field; onClick later passes it to logEvent with each button
        // event.
        screenName = getString(R.string.screen_privacy_policy);
        viewModel.setScreenName(screenName);

        acceptButton = binding.btnAcceptPrivacyPolicy;
        declineButton = binding.btnDeclinePrivacyPolicy;
        webView = binding.privacyPolicy;

        acceptButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // Loading starts before the screen-event observer below is attached.
        loadPolicyContent();

        viewModel.screenEvent.observe(this, new PolicyEventObserver(this, 0));
    }

    public final void loadPolicyContent() {
        showProgress();
        // A stored value of "fr" or "FR" selects PrivacyPolicyFR; any other value, such as "en" or
        // "de", falls back to PrivacyPolicyEN.
        String versionType = (preferences.getString("languageselect").equalsIgnoreCase("fr")) ? EnumVersionConfigurationType.PrivacyPolicyFR.name() : EnumVersionConfigurationType.PrivacyPolicyEN.name();
        // Schedulers.trampoline() queues work on whichever thread calls it rather than on a pool;
        // the helper receives it together with the request observable.
        com.google.auto.factory.processor.MergedAppHelpers.subscribeOnObserveOnMainThread(signInRequestService.getLatestVersionContent(requestQueue, versionType), Schedulers.trampoline())
                .subscribe(new Observer<GetLatestVersionContentResponseDO>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onNext(GetLatestVersionContentResponseDO response) {
                        content = response.getVersionContent();
                        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        // Html.fromHtml decodes the response to plain text first, so
                        // entity-escaped markup such as &lt;p&gt;Hi&lt;/p&gt; becomes <p>Hi</p>,
                        // which the WebView then renders as HTML; relative links resolve against
                        // the assets folder.
                        webView.loadDataWithBaseURL("file:///android_asset/", Html.fromHtml(content).toString(), "text/html; charset=UTF-8", null, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Retry calls loadPolicyContent again, which shows the progress indicator
                        // and issues a fresh request.
                        UnAuthorizedErrorListener listener = new UnAuthorizedErrorListener() {
                            @Override
                            public void onRetry() {
                                loadPolicyContent();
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
        // When the shared gate refuses, the tap is ignored with no logging and no preference
        // change.
        if(!AppBaseActivity.isClickAllowed()){
            return;
        }
        int id = view.getId();
        if (id == R.id.btnAcceptPrivacyPolicy) {
            Bundle bundle = new Bundle();
            // Records the device locale's language, for example "fr", which can differ from the
            // languageselect preference that chose the content.
            bundle.putString("phoneLanguage", Locale.getDefault().getLanguage());
            logEvent(MTPPrivacyPolicyActivity.this.getString(R.string.Accept_PrivPolicy_1stAppLnch_Btn), screenName, bundle);
            // MTPTermsAndConditionsActivity reads this flag when terms are accepted, to decide
            // whether a privacy screen opens next.
            preferences.putBoolean("is_PrivacyPolicy_accepted", true);
            navigateToNextScreen(false, false);
        } else if (id == R.id.btnDeclinePrivacyPolicy) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("phoneLanguage", Locale.getDefault().getLanguage());
            logEvent(MTPPrivacyPolicyActivity.this.getString(R.string.Decline_PrivPolicy_1stAppLnch_Btn), screenName, bundle1);
            // Declining stores false and closes this screen without navigating further.
            preferences.putBoolean("is_PrivacyPolicy_accepted", false);
            finish();
        }
    }
}
