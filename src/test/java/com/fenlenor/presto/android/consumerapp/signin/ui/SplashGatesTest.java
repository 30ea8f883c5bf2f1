/*
 * Checks where the app goes after Splash's version step. It covers the terms screen on first
 * launch, sign-in once terms and privacy are accepted, the maintenance screen, the mandatory and
 * optional update dialogs, the landing page for a signed-in user, and the network error dialog
 * offline. Four of the six tests set a stub configuration flag and call runGates, which starts
 * SplashActivity and calls onCallGetVersionInitInform(false) directly, then read the next started
 * intent or the latest dialog. The static splash field hands the activity from the start to the
 * helpers. Every flag a test sets is turned back off in a finally block.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppNetworkErrorDialog;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInTest;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.backend.BackendState;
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

    /** Each test is a new start of the app: no preferences stored by an earlier one. */
    @Before
    public void freshPreferences() {
        // Clears the static AppSharePreferences instance that an earlier test may have left
        // holding its accepted-terms flags.
        AppSharePreferences.instance = null;
    }

    /** Starts Splash, then the config-document step it runs after a passing check; returns the next screen. */
    private static String nextScreenAfterGates() throws Exception {
        Intent next = runGates();
        // runGates returns null when a dialog stopped the start, so this throws a
        // NullPointerException in that case; only tests that expect a screen call it.
        return next.getComponent().getClassName();
    }

    /**
     * Written by runGates and by the signed-in and offline tests; tapUpdateDialog reads it to
     * check isFinishing and returns it.
     */
    private static SplashActivity splash;

    /** Runs the gates; returns the next screen's intent, or null once a dialog stops the start. */
    private static Intent runGates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        network(true);
        RunDriver driver = new RunDriver();
        splash = (SplashActivity) driver.start();
        // Drops the intents raised while starting Splash, so only starts made by the version step
        // are taken as its result.
        shadowOf(app).clearNextStartedActivities();
        splash.onCallGetVersionInitInform(false);
        Intent next = null;
        // Stops at the first started intent, or once the latest dialog is a ConsumerAppDialog, or
        // after 600 rounds; next stays null unless an intent was found.
        for (int i = 0; i < 600 && (next = shadowOf(app).getNextStartedActivity()) == null
                && !(ShadowDialog.getLatestDialog() instanceof ConsumerAppDialog); i++) RunDriver.settle(100);
        return next;
    }

    /** Gives the device a validated internet connection, or one without internet. */
    private static void network(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With online false the capabilities carry neither INTERNET nor VALIDATED, and they are
        // set on the active network as an offline device.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void firstLaunchOpensTermsThenSignInOnceAccepted() throws Exception {
        assertEquals(TermsAndConditionsComposeActivity.class.getName(), nextScreenAfterGates());
        AppSharePreferences prefs = AppSharePreferences.getInstance(RuntimeEnvironment.getApplication());
        // The flags are put by key; the second runGates starts a new Splash that reads them and so
        // skips the terms screen.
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
            // Reset even when the assertion fails, so later tests start without maintenance mode.
            StubBackend.state().setConfigurationFlag("IsMaintenanceModeEnabled", false);
        }
    }

    /** Runs the gates up to the update dialog and taps the view that shows the given label. */
    private static SplashActivity tapUpdateDialog(int shownText, int label) throws Exception {
        // Without the reset, getLatestDialog could return a dialog from an earlier run; assertNull
        // then proves a dialog stopped the start.
        ShadowDialog.reset();
        assertNull(runGates());
        ConsumerAppDialog dialog = (ConsumerAppDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shownWith(dialog, shownText);
        // Splash is checked here as not yet finishing, so the isFinishing after the tap is caused
        // by the tap.
        assertFalse(splash.isFinishing());
        // Empties the queue so playStoreOpened sees only a start made by the tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shownWith(dialog, label).performClick();
        RunDriver.settle(10);
        return splash;
    }

    /**
     * Looks only at the direct children of the dialog binding's root and takes the first visible
     * one whose text equals the resource string; fail throws, so the return null after it is never
     * reached.
     */
    private static View shownWith(ConsumerAppDialog dialog, int text) {
        String shown = RuntimeEnvironment.getApplication().getString(text);
        ViewGroup root = (ViewGroup) dialog.binding.getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE && shown.contentEquals(((TextView) v).getText())) return v;
        }
        fail("the dialog shows no " + shown);
        return null;
    }

    private static boolean playStoreOpened() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // True only for a view intent whose data contains "details?id="; taking the intent removes
        // it from the queue.
        return next != null && Intent.ACTION_VIEW.equals(next.getAction())
                && next.getData().toString().contains("details?id=");
    }

    @Test
    public void mandatoryUpdateStopsAtTheUpdateDialog() throws Exception {
        StubBackend.state().setConfigurationFlag("AndroidMandatoryUpdate", true);
        try {
            // Each tapUpdateDialog call runs the gates again, so No thanks and OK are each tested
            // on a fresh Splash: No thanks finishes it with no view intent, and OK starts one.
            assertTrue(tapUpdateDialog(R.string.updates_available_msg, R.string.no_thanks_label).isFinishing());
            assertFalse(playStoreOpened());
            tapUpdateDialog(R.string.updates_available_msg, R.string.ok_label);
            assertTrue(playStoreOpened());
        } finally {
            StubBackend.state().setConfigurationFlag("AndroidMandatoryUpdate", false);
        }
    }

    @Test
    public void optionalUpdateCloseContinuesTheStart() throws Exception {
        StubBackend.state().setConfigurationFlag("AndroidOptionalUpdate", true);
        try {
            // On the optional update dialog, Close lets the start go on; no terms were accepted in
            // this test, so the next screen is the terms screen.
            tapUpdateDialog(R.string.updates_available_2_msg, R.string.close_label);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(TermsAndConditionsComposeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            StubBackend.state().setConfigurationFlag("AndroidOptionalUpdate", false);
        }
    }

    /** A user signed in earlier: the accounts step that follows a passing check opens the landing page. */
    @Test
    public void signedInUserOpensLandingPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The sign-in stores its token and login flags; the app is started again later, so the landing page
        // it opens is not followed.
        SignInTest.signInAs(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        shadowOf(app).clearNextStartedActivities();
        AppSharePreferences prefs = AppSharePreferences.getInstance(app);
        prefs.putBoolean("is_TermsAndConditions_accepted", true);
        prefs.putBoolean("is_PrivacyPolicy_accepted", true);
        network(true);
        splash = (SplashActivity) new RunDriver().start();
        // Waits until getB2cApp is no longer null before calling loadB2cAccounts, polling up to
        // 600 times.
        for (int i = 0; i < 600 && splash.getB2cApp() == null; i++) RunDriver.settle(100);
        // Clears the starts made while Splash came up, so the wait below finds the intent that
        // loadB2cAccounts starts.
        shadowOf(app).clearNextStartedActivities();
        splash.loadB2cAccounts();
        Intent next = null;
        for (int i = 0; i < 600 && (next = shadowOf(app).getNextStartedActivity()) == null; i++) RunDriver.settle(100);
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With no internet the version check stops at the network error dialog and opens nothing. */
    @Test
    public void offlineStartShowsNetworkErrorDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        network(false);
        splash = (SplashActivity) new RunDriver().start();
        shadowOf(app).clearNextStartedActivities();
        splash.onCallGetVersionInitInform(false);
        // Only the network error dialog ends this wait, and the last assertion shows that no
        // screen was started.
        for (int i = 0; i < 600 && !(ShadowDialog.getLatestDialog() instanceof ConsumerAppNetworkErrorDialog); i++) RunDriver.settle(100);
        ConsumerAppNetworkErrorDialog dialog = (ConsumerAppNetworkErrorDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.network_error_msg), dialog.messageView.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
