/*
 * Settings screen view model. It owns the layout strings, picks survey and FAQ links by the saved
 * language, opens links in an external viewer, and logs out. Logout hides the loader through the
 * event bus, drops two saved notification dismissal entries, blanks the stored token details, then
 * starts the login screen as a new task with the old stack cleared. Its disposable set is cleared
 * and disposed when the view model is cleared.
 */
package com.fenlenor.presto.android.consumerapp.mtp.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;

import io.reactivex.disposables.CompositeDisposable;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

public class MTPSettingsViewModel extends ViewModel {
    public final MTPSettingsLayoutTxt layoutText;
    public final CompositeDisposable disposables;
    public final AppSharePreferences sharedPreferences;
    public final MTPAnalyticsManager analyticsManager;
    public final String surveyUrl;
    public final String faqUrl;
    public final MTPUserRepository userRepository;
    public final MTPRxEventBus eventBus;
    public final BaseApplication application;

    public MTPSettingsViewModel(AppSharePreferences appSharePreferences, BaseApplication baseApplication, MTPUserRepository userRepository, MTPRxEventBus eventBus, MTPAnalyticsManager analyticsManager) {
        this.application = baseApplication;
        this.sharedPreferences = appSharePreferences;
        layoutText = new MTPSettingsLayoutTxt(application);
        this.userRepository = userRepository;
        this.eventBus = eventBus;
        disposables = new CompositeDisposable();
        this.analyticsManager = analyticsManager;
        // Only an exact "fr", in any case, picks the French pages. Null, empty or any other value
        // falls back to English; for example "fr-CA" gives the English links.
        String language = sharedPreferences.getString("languageselect");
        if (language != null) {
            if (language.equalsIgnoreCase("fr")) {
                // Each link passes through BackendHost.url before it is stored.
                surveyUrl = BackendHost.url("https://www.transitcard.example/fr-ca/take-our-survey");
                faqUrl = BackendHost.url("https://www.transitcard.example/fr-ca/support/faqs/Contactless-Support");
            } else {
                surveyUrl = BackendHost.url("https://www.transitcard.example/en/take-our-survey");
                faqUrl = BackendHost.url("https://www.transitcard.example/en/support/faqs/Contactless-Support");

            }
        } else {
            surveyUrl = BackendHost.url("https://www.transitcard.example/en/take-our-survey");
            faqUrl = BackendHost.url("https://www.transitcard.example/en/support/faqs/Contactless-Support");

        }
    }

    /**
     * Static, so a binding can call it with the clicked view. The intent starts only when some
     * activity can handle it; otherwise the tap does nothing.
     */
    public static void openUrl(View view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (!view.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            view.getContext().startActivity(intent);
        }
    }

    public final void logout(View view) {
        eventBus.post(MTPViewEvent.HIDE_LOADER);
        Intent intent1 = new Intent(view.getContext(), LoginMenuActivity.class);

        sharedPreferences.remove("DismissedNotificationID1");
        sharedPreferences.remove("DismissedNotificationID2");

        // CLEAR_TASK together with NEW_TASK removes every activity in the task before login opens,
        // so back cannot return to the signed-in screens.
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Token details are overwritten with an empty string rather than removed, and this happens
        // before the login screen starts.
        KeyStoreEncryptionManager.getInstance((view.getContext().getApplicationContext())).saveMtpTokenDetails("");
        view.getContext().startActivity(intent1);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Clear, then dispose. A disposed set rejects new subscriptions, which is fine because a
        // cleared view model is not reused. The activity's onStop only clears, so the set is
        // disposed here.
        if (!disposables.isDisposed()) {
            disposables.clear();
            disposables.dispose();
        }
    }

}
