/*
 * Shows the app's open source library list in a WebView, fetching the content from the sign-in
 * request service. onCreate inflates the layout, sets up the action bar and the WebView's text
 * encoding, then starts loadOpenSourceLibraries. That method shows a progress dialog, picks French
 * or English content from the saved language, and subscribes to the service's observable.
 * Callbacks arrive on the main thread: onNext renders the content, onComplete dismisses the
 * dialog, and onError passes the failure to the base activity's Volley error handling.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityOpenSourceLibrariesBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule;
import com.fenlenor.presto.android.consumerapp.signin.model.EnumVersionConfigurationType;
import com.fenlenor.presto.android.consumerapp.signin.model.GetLatestVersionContentResponseDO;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MTPOpenSourceLibrariesActivity extends AppBaseActivity {

    public static final int NO_ERROR = 0;
    //binding
    public ActivityOpenSourceLibrariesBinding binding;
    /**
     * Holds binding.webView once onCreate has inflated the layout; the observer callbacks use this
     * field, so the load must not start before it is set.
     */
    public WebView webView;
    public String versionContent = "";

    @Inject
    public SignInRequestService signInRequestService2;
    @Inject
    public RequestQueue requestQueue;


    @Override
    public final void injectComponent(final SystemComponent component) {
        (component.createSignInComponent(new SignInModule())).inject(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and no attachment, then its root becomes the content view, so
        // binding.webView exists from this point on.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_open_source_libraries, null, false, null);
        setContentView(binding.getRoot());
        webView = binding.webView;
        screenName = getString(R.string.screen_source_libraries);
        setActionBarTitle(getString(R.string.open_source_libraries_title));
        setActionBarDescription(getString(R.string.WCAG_LABEL_op));

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Set before the load starts, so content the WebView decodes without an explicit charset
        // is read as UTF-8.
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");

        loadOpenSourceLibraries();
    }

    @Nullable
    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }
    /**
     * Call a API to fetch list of Open Source Libraries to show in webview
     */
    public final void loadOpenSourceLibraries() {

        showProgressDialog();
        String versionType;
        // A saved language of "fr" in any letter case, such as "FR", selects the French content
        // type; every other value selects English.
        if (appSharedPreference.getString("languageselect").equalsIgnoreCase("fr")) {
            versionType = EnumVersionConfigurationType.androidOpenSourceLibFR.name();
        } else {
            versionType = EnumVersionConfigurationType.androidOpenSourceLibEN.name();
        }
        final Observable<GetLatestVersionContentResponseDO> weeklyObservable = signInRequestService2.getLatestVersionContent(requestQueue, versionType);
        weeklyObservable.subscribeOn(Schedulers.trampoline());
        // observeOn delivers the callbacks on the Android main thread, where the WebView calls in
        // onNext must run.
        weeklyObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetLatestVersionContentResponseDO>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(GetLatestVersionContentResponseDO latestVersionContentResponseDO) {
                versionContent = latestVersionContentResponseDO.getVersionContent();
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // Html.fromHtml parses the content and toString keeps only its text, dropping tags
                // and decoding entities. That text is loaded as UTF-8 HTML with the asset folder
                // as base, so relative references resolve against bundled assets.
                webView.loadDataWithBaseURL("file:///android_asset/", Html.fromHtml(versionContent).toString(), "text/html; charset=UTF-8", null, null);
            }

            @Override
            public void onError(Throwable e) {

                handleVolleyError(e, new UnAuthorizedErrorListener() {
                    @Override
                    public void onUnauthorizedError() {
                        // On an unauthorized error the whole load runs again, showing the dialog
                        // and issuing a new request.
                        loadOpenSourceLibraries();
                    }
                });

            }

            @Override
            public void onComplete() {
                dismissProgressDialog();

            }
        });
    }
}
