package com.fenlenor.presto.android.consumerapp.signin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.backend.StubBackend;

/**
 * The start gates that Splash applies once its signing check passes (the check stays in force, so the
 * test starts Splash and runs the step that follows it: the config fetch and its gates).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashGatesTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    /** Starts Splash, then the config-document step it runs after a passing check; returns the next screen. */
    private static String nextScreenAfterGates() throws Exception {
        Intent next = runGates();
        return next.getComponent().getClassName();
    }

    /** Runs the gates; returns the next screen's intent, or null once a dialog stops the start. */
    private static Intent runGates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        RunDriver driver = new RunDriver();
        SplashActivity splash = (SplashActivity) driver.start();
        shadowOf(app).clearNextStartedActivities();
        splash.onCallGetVersionInitInform(false);
        Intent next = null;
        for (int i = 0; i < 100 && (next = shadowOf(app).getNextStartedActivity()) == null
                && !(ShadowDialog.getLatestDialog() instanceof ConsumerAppDialog); i++) RunDriver.settle(100);
        return next;
    }

    @Test
    public void firstLaunchOpensTermsThenSignInOnceAccepted() throws Exception {
        assertEquals(TermsAndConditionsComposeActivity.class.getName(), nextScreenAfterGates());
        AppSharePreferences prefs = AppSharePreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("is_TermsAndConditions_accepted", true);
        prefs.putBoolean("is_PrivacyPolicy_accepted", true);
        assertEquals(SignInActivity.class.getName(), nextScreenAfterGates());
    }

    @Test
    public void maintenanceFlagOpensMaintenanceScreen() throws Exception {
        StubBackend.state().setConfigurationFlag("IsMaintenanceModeEnabled", true);
        try {
            assertEquals(Maintennace.class.getName(), nextScreenAfterGates());
        } finally {
            StubBackend.state().setConfigurationFlag("IsMaintenanceModeEnabled", false);
        }
    }

    @Test
    public void mandatoryUpdateStopsAtTheUpdateDialog() throws Exception {
        StubBackend.state().setConfigurationFlag("AndroidMandatoryUpdate", true);
        try {
            assertNull(runGates());
            ConsumerAppDialog dialog = (ConsumerAppDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.updates_available_msg), dialog.messageText);
        } finally {
            StubBackend.state().setConfigurationFlag("AndroidMandatoryUpdate", false);
        }
    }
}
