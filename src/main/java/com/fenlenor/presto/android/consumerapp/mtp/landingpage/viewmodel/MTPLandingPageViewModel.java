/*
 * Backs the MTP landing screen: it picks language-dependent contact and survey links at
 * construction, saves a switched language, starts the sign-in screen on logout and opens links in
 * another app. Both the constructor and the toggle read the saved language from the
 * "languageselect" preference. The links are final and set only in the constructor, so a language
 * change shows new links only once a new view model is built.
 */
package com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsLayoutTxt;
import com.fenlenor.presto.android.consumerapp.mtp.signin.MTPSignInActivity;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

public class MTPLandingPageViewModel extends ViewModel {
    public final MutableLiveData liveData = new MutableLiveData<>();
    public final MTPSettingsLayoutTxt settingsLayoutText;

    public final BaseApplication application;
    public final MTPRxEventBus eventBus;
    public final CompositeDisposable disposables;
    public final MTPAnalyticsManager analyticsManager;
    public MTPCache cache;
    public final AppSharePreferences sharedPreferences;
    public final MTPRxEventBus secondaryEventBus;
    public final String contactUrl;
    public final String surveyUrl;
    /** The user info the screen last received; set when USER_INFO_SUCCESS arrives. */
    public UserInfoModelDO userInfo;

    public MTPLandingPageViewModel(BaseApplication application, MTPAnalyticsManager analyticsManager, MTPRxEventBus eventBus, AppSharePreferences sharedPreferences, MTPRxEventBus secondaryEventBus) {
        this.application = application;
        this.sharedPreferences = sharedPreferences;
        this.settingsLayoutText = new MTPSettingsLayoutTxt(application);
        this.eventBus = eventBus;
        this.disposables = new CompositeDisposable();
        this.analyticsManager = analyticsManager;
        this.secondaryEventBus = secondaryEventBus;
        // "fr" in any case, such as "FR", gives the French-Canadian contact and survey pages. Any
        // other stored value, such as "en" or "es", gives the English pages. With nothing stored,
        // the survey link is the English one and the contact link is the English contactless
        // support FAQ rather than the contact page.
        String language = sharedPreferences.getString("languageselect");
        if (language != null) {
            if (language.equalsIgnoreCase("fr")) {
                contactUrl = BackendHost.url("https://www.transitcard.example/fr-ca/contact-us");
                surveyUrl = BackendHost.url("https://www.transitcard.example/fr-ca/take-our-survey");
            } else {
                contactUrl = BackendHost.url("https://www.transitcard.example/en/contact-us");
                surveyUrl = BackendHost.url("https://www.transitcard.example/en/take-our-survey");
            }
        } else {
            contactUrl = BackendHost.url("https://www.transitcard.example/en/support/faqs/Contactless-Support");
            surveyUrl = BackendHost.url("https://www.transitcard.example/en/take-our-survey");
        }
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // The guard skips a second teardown. clear drops the current subscriptions, and dispose
        // then makes the container dispose anything added afterwards at once.
        if (!disposables.isDisposed()) {
            disposables.clear();
            disposables.dispose();
        }
    }


    /**
     * The language switch flips the saved language between "fr" and "en", then asks the screen to
     * restart (liveData true) so every text is loaded again in the new language.
     */
    public final void onLanguageToggledByUser() {
        String language = sharedPreferences.getString("languageselect");
        // Any value other than "fr" in any case, null included, becomes "fr", so the first toggle
        // with nothing saved picks French; "FR" becomes "en".
        sharedPreferences.putString("languageselect", "fr".equalsIgnoreCase(language) ? "en" : "fr");
        // setValue must be called on the main thread, so this method must be as well.
        liveData.setValue(true);
    }

    /**
     * Acts on a navigation event from the secondary bus. LOGOUT_USER opens the MTP sign-in screen
     * in a fresh task, as a logout does elsewhere; other events are not navigation and are ignored.
     */
    public final void navigate(MTPViewEvent event) {
        if (event == MTPViewEvent.LOGOUT_USER) {
            Intent intent = new Intent(application, MTPSignInActivity.class);
            intent.putExtra("mtp_intent_login_coming_from_logout", true);
            // NEW_TASK is needed because the start comes from the application context, not an
            // activity. Together with CLEAR_TASK it also removes the activities already in that
            // task, so back cannot return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        }
    }

    public static void openUrl(View view, String urlString) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        myIntent.setData(Uri.parse(urlString));
        List<ResolveInfo> activities = view.getContext().getPackageManager().queryIntentActivities(myIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // The intent is started only when some activity resolves it with MATCH_DEFAULT_ONLY, which
        // avoids the ActivityNotFoundException that startActivity would throw. Otherwise the call
        // does nothing and shows no message.
        if (!activities.isEmpty()) view.getContext().startActivity(myIntent);
    }

}
