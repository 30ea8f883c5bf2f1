/*
 * Shows the app's open source library list in a WebView, fetching the content from the sign-in
 * request service. onCreate inflates the layout, sets up the action bar and the WebView's UTF-8
 * default encoding, then calls loadOpenSourceLibraries. That method shows a progress dialog,
 * chooses French or English content from the saved language, and subscribes on the main thread.
 * onNext renders the content through binding.webView, onComplete dismisses the dialog, and onError
 * hands the failure to the base activity's Volley error handling.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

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

public class OpenSourceLibrariesActivity extends AppBaseActivity {

    public static final int NO_ERROR = 0;
    //binding
    public ActivityOpenSourceLibrariesBinding binding;

    /**
     * Last content body received; it starts empty and is replaced on each onNext.
     */
    public String versionContent = "";

    @Inject
    public SignInRequestService signInRequestService3;
    @Inject
    public RequestQueue requestQueue;


    @Override
    public final void injectComponent(final SystemComponent component) {
        (component.createSignInComponent(new SignInModule())).inject(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and no attachment; its root becomes the content view, so
        // binding.webView can be used from here on.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_open_source_libraries, null, false, null);
        setContentView(binding.getRoot());
        screenName = getString(R.string.screen_source_libraries);
        setActionBarTitle(getString(R.string.open_source_libraries_title));
        setActionBarDescription(getString(R.string.WCAG_LABEL_op));

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Set before the load starts, so content decoded without an explicit charset is read as
        // UTF-8.
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8");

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
        // A saved language of "fr" in any letter case selects the French content type; any other
        // value, such as "en", selects English.
        if (appSharedPreference.getString("languageselect").equalsIgnoreCase("fr")) {
            versionType = EnumVersionConfigurationType.androidOpenSourceLibFR.name();
        } else {
            versionType = EnumVersionConfigurationType.androidOpenSourceLibEN.name();
        }
        final Observable<GetLatestVersionContentResponseDO> weeklyObservable = signInRequestService3.getLatestVersionContent(requestQueue, versionType);
        weeklyObservable.subscribeOn(Schedulers.trampoline());
        // Callbacks are observed on the Android main thread, where the WebView must be touched.
        weeklyObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetLatestVersionContentResponseDO>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(GetLatestVersionContentResponseDO latestVersionContentResponseDO) {
                versionContent = latestVersionContentResponseDO.getVersionContent();
                binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // fromHtml followed by toString turns the content into its plain text, dropping
                // tags and decoding entities. That text is then loaded as UTF-8 HTML with the
                // asset folder as base URL, so relative references resolve against bundled assets.
                binding.webView.loadDataWithBaseURL("file:///android_asset/", Html.fromHtml(versionContent).toString(), "text/html; charset=UTF-8", null, null);
            }

            @Override
            public void onError(Throwable e) {

                handleVolleyError(e, new UnAuthorizedErrorListener() {
                    @Override
                    public void onUnauthorizedError() {
                        // On an unauthorized error the load starts over, showing the dialog again
                        // and issuing a fresh request.
                        loadOpenSourceLibraries();
                    }
                });

            }

            @Override
            public void onComplete() {
                // The progress dialog shown when the load began is dismissed here, once the stream
                // completes.
                dismissProgressDialog();

            }
        });
    }
}
