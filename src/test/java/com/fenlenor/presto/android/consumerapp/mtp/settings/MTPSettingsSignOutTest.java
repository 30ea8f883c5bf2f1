/*
 * One Robolectric test builds the MTP settings view model by hand around a user repository. That
 * repository's Retrofit points at a closed local port, and its three executors run each task on
 * the calling thread. The test clicks the settings binding's listener with that view model as its
 * value. The next started activity must then be the login menu, even though the revocation request
 * fails.
 */
package com.fenlenor.presto.android.consumerapp.mtp.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpSettingsBindingImpl;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPUserRepository;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** Signing out from MTP settings ends the session even when the token revocation cannot be sent. */
@RunWith(RobolectricTestRunner.class)
public class MTPSettingsSignOutTest {

    @Test
    public void signOutOpensLoginWhenRevocationFails() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Every executor runs its task on the caller's thread, so the test reads the started
        // activity right after onClick without settling the looper.
        Executor direct = Runnable::run;
        // Nothing listens on port 1, so the revocation call fails.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        MTPUserRepository repository = new MTPUserRepository(retrofit, new MTPThreadExecutors(direct, direct, direct), app);
        MTPSettingsViewModel viewModel = new MTPSettingsViewModel(AppSharePreferences.getInstance(app), app,
                repository, new MTPRxEventBus(), event -> { });
        ActivityMtpSettingsBindingImpl.OnClickListenerImpl4 signOut = new ActivityMtpSettingsBindingImpl.OnClickListenerImpl4();
        // value is set by hand, as the binding would set it for its view model; onClick then calls
        // into that view model.
        signOut.value = viewModel;

        // A bare View is enough as the click's argument.
        signOut.onClick(new View(app));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginMenuActivity.class.getName(), started.getComponent().getClassName());
    }
}
