package com.fenlenor.presto.android.consumerapp.dcSignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/** Sign in with the stub user's email and password: the sign-in screen opens the landing page; a wrong password shows the error. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void signInWithAccountOpensLanding() throws Exception {
        signInAs(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BackendState.USER_EMAIL, com.fenlenor.presto.android.consumerapp.BaseApplication.getAppContext()
                .getB2CClaims().getSignInName());
    }

    /** A sign-in is kept: the login flags that the next start reads (Splash's USER_LOGGED_IN_STATUS) are stored. */
    @Test
    public void signInStoresLoginFlags() throws Exception {
        signInAs(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);

        AppSharePreferences prefs = AppSharePreferences.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getBoolean("USER_LOGGED_IN_STATUS"));
        assertEquals("Registered", prefs.getString("login_type"));
    }

    /** A user without two-step verification, within the sign-ins allowed without it, signs in to the landing page with the login flags stored. */
    @Test
    public void signInWithoutTwoStepStoresLoginFlags() throws Exception {
        StubBackend.state().setLoginAttempts(BackendState.MFA_USER_EMAIL, 2);

        signInAs(BackendState.MFA_USER_EMAIL, BackendState.USER_PASSWORD);

        assertFalse(com.fenlenor.presto.android.consumerapp.BaseApplication.getAppContext().getB2CClaims().getMfaEnabled());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).getBoolean("USER_LOGGED_IN_STATUS"));
    }

    /** The identity service refuses a wrong password: the sign-in screen shows its error page; REFRESH clears the error
     *  and brings the sign-in screen back, where the right password signs in. */
    @Test
    public void wrongPasswordShowsErrorThenRefreshSignsInAgain() throws Exception {
        RunDriver d = signInAs(BackendState.USER_EMAIL, "wrong-password");

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(d.screenText(), d.screenText().contains(d.current().getString(R.string.network_error_msg)));

        d.tapOnceShown(d.current().getString(R.string.refresh_page_label));
        d.screenOnceShown("Sign in text");
        assertFalse(d.screenText(), d.screenText().contains(d.current().getString(R.string.network_error_msg)));
        signIn(d, BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Opens the sign-in screen and signs in there with this email and password. */
    public static RunDriver signInAs(String email, String password) throws Exception {
        // A new start of the app: no preferences of an earlier test; the device's keystore (new too) and
        // the ANDROID_ID Robolectric does not give.
        AppSharePreferences.instance = null;
        AndroidKeyStoreStandIn.install();
        AndroidKeyStoreStandIn.forgetKeys();
        KeyStoreEncryptionManager.instance = null;
        // The device signed out before (the keys exist): the screen saves the new token on another thread
        // while the account lookup reads it, which a first save's key generation would outrun.
        KeyStoreEncryptionManager.getInstance(RuntimeEnvironment.getApplication()).saveB2cToken("");
        com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper.reset();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        RunDriver.settle(500);
        signIn(d, email, password);
        return d;
    }

    /** Taps Sign in on the sign-in screen; the account picker it opens answers it (the identity stand-in gets the password). */
    static void signIn(RunDriver d, String email, String password) throws Exception {
        PublicClientApplication.setSignInCredentials(email, password);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the button's click debounce
        d.tapOnceShown("Sign in text");
        RunDriver.settle(200);
        pickerAnswered(d);
    }

    /** The account picker a sign-in opened answers, and the sign-in screen goes on to the next screen (or its error). */
    public static void pickerAnswered(RunDriver d) throws Exception {
        SignInActivity signIn = (SignInActivity) d.current();
        followPicker(d);
        RunDriver.settle(3000);
        // The account and customer lookups that follow the sign-in end on the next screen, once it is started (a refused
        // sign-in on the error page), or first on the offer of biometric sign-in (made where the device has biometrics), which the user turns down (No; the Close text is the extra button, which does nothing).
        String refused = signIn.getString(R.string.network_error_msg);
        for (int i = 0; i < 600 && !signIn.isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                && !d.screenText().contains(refused); i++) {
            for (Dialog offer : ShadowDialog.getShownDialogs())
                if (offer instanceof ConsumerAppDialog && offer.isShowing()
                        && signIn.getString(R.string.biometric_authentication_msg).equals(((ConsumerAppDialog) offer).yesText)) {
                    ((ConsumerAppDialog) offer).noButton.performClick();
                    break;
                }
            RunDriver.settle(100);
        }
    }

    /** The account picker a sign-in button opens answers its caller once it has removed the accounts an earlier
     *  sign-in left (off the main thread). */
    public static void followPicker(RunDriver d) throws Exception {
        Activity caller = d.current();
        d.followStarted();
        Activity picker = d.current();
        for (int i = 0; i < 600 && picker != caller && !picker.isFinishing(); i++) RunDriver.settle(100);
        d.followStarted();
        RunDriver.settle(200);
    }
}
