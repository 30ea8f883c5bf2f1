package com.fenlenor.presto.android.consumerapp.mtp.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInTest;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Deque;

import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/**
 * Signing in as a guest with a contactless bank card, from the sign-in screen ("sign in as guest", then the
 * contactless option): the card sign-in screen gets its card page ticket from the stub and shows the hosted
 * card page; once the page reports the transaction, the app signs in with that ticket. A card the stub knows
 * opens the contactless landing page showing that card; with no known card given on the page the sign-in is
 * refused and the sign-in content with its refresh button shows again. Sign-out in the landing page's drawer
 * ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class MTPSignInTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /** From the sign-in screen to the contactless card sign-in and the hosted card page its ticket shows. */
    static WebView openCardPage(RunDriver d) throws Exception {
        // The device: its keystore (where the app keeps the card's token) and its ANDROID_ID.
        AndroidKeyStoreStandIn.install();
        AndroidKeyStoreStandIn.forgetKeys();
        KeyStoreEncryptionManager.instance = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        d.open(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        RunDriver.settle(500);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the button's click debounce
        d.tapOnceShown("sign in as guest");
        RunDriver.settle(1000);
        d.tapOnceShown("Guest sign in contactless");
        RunDriver.settle(200);
        SignInTest.followPicker(d);
        for (int i = 0; i < 600 && !(d.current() instanceof MTPSignInActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        assertEquals(MTPSignInActivity.class, d.current().getClass());
        assertEquals("CreditDebitAnonymous", AppSharePreferences.getInstance(d.current()).getString("login_type"));
        MTPSignInActivity activity = (MTPSignInActivity) d.current();
        for (int i = 0; i < 600 && activity.getSupportFragmentManager().findFragmentById(R.id.webView) == null; i++) RunDriver.settle(100);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.webView);
        assertNotNull(page);
        return page.requireView().findViewById(R.id.webView);
    }

    /** Signs in with the stub's card ending in 5678, given on the card page, and follows to the landing page. */
    static RunDriver signInToLanding() throws Exception {
        RunDriver d = new RunDriver();
        WebView page = openCardPage(d);
        StubBackend.state().giveCardOnPage(StubBackend.state().lastTicket(), "4510 **** **** 5678");
        HostedPaymentPage.complete(page);
        d.screenOnceShown(d.current().getString(R.string.mtp_home_card_bullets, "5678"));
        assertEquals(MTPLandingPageActivity.class, d.current().getClass());
        return d;
    }

    @Test
    public void knownCardOpensLandingPageWithThatCard() throws Exception {
        RunDriver d = signInToLanding();
        String bullets = d.current().getString(R.string.mtp_home_card_bullets, "5678");
        assertTrue(d.screenText(), d.screenText().contains(bullets));

        // The card opens its home screen, which shows it too.
        d.tapOnceShown(d.current().getString(R.string.landing_page_anonymouse_emv_card_cd));
        RunDriver.settle(200);
        d.followStarted();
        assertEquals(MTPHomeActivity.class, d.current().getClass());
        d.screenOnceShown(bullets);
        assertTrue(d.screenText(), d.screenText().contains(bullets));

        // The card has no trips: once its history is in, the dashboard shows the no-trips layout and not the error layout.
        MTPHomeActivity home = (MTPHomeActivity) d.current();
        for (int i = 0; i < 600 && home.binding.noTrxHistoryBinding.getRoot().getVisibility() != View.VISIBLE; i++) RunDriver.settle(100);
        RunDriver.settle(500);
        assertEquals(d.screenText(), View.VISIBLE, home.binding.noTrxHistoryBinding.getRoot().getVisibility());
        assertEquals(d.screenText(), View.GONE, home.binding.homeErrorBinding.getRoot().getVisibility());
    }

    /** Sign-out in the landing page's drawer clears the card's token and dismissed alerts and opens the sign-in screen. */
    @Test
    public void signOutInTheDrawerClearsTheTokenAndOpensSignIn() throws Exception {
        RunDriver d = signInToLanding();
        KeyStoreEncryptionManager keys = KeyStoreEncryptionManager.getInstance(d.current());
        assertTrue(keys.readB2cToken().contains("access_token"));
        AppSharePreferences prefs = AppSharePreferences.getInstance(d.current());
        prefs.putString("DismissedNotificationID1", "alert-1");

        d.tapOnceShown("menuButton");
        // The drawer's rows (its slide-in is drawn frame by frame, which nothing draws here).
        ((MTPLandingPageActivity) d.current()).settingsNavigationBinding.settingsRowFive.performClick();
        RunDriver.settle(200);
        d.followStarted();

        assertEquals(SignInActivity.class, d.current().getClass());
        assertEquals("", keys.readB2cToken());
        assertEquals("", prefs.getString("DismissedNotificationID1"));
    }

    /** On a French device the landing page opens once: its language switch, set to French as the page opens, neither
     *  flips the chosen language nor restarts the page. */
    @Test
    public void frenchDeviceOpensTheLandingPageOnce() throws Exception {
        RunDriver d = signInToLanding();
        AppSharePreferences prefs = AppSharePreferences.getInstance(d.current());
        prefs.putString("device_lang", "fr");
        prefs.putString("languageselect", "fr");
        d.open(new Intent(d.current(), MTPLandingPageActivity.class));
        Activity landing = d.current();
        RunDriver.settle(500);
        assertEquals("fr", prefs.getString("languageselect"));
        assertFalse(landing.isFinishing());
    }

    @Test
    public void unknownCardShowsSignInContentAgain() throws Exception {
        RunDriver d = new RunDriver();
        HostedPaymentPage.complete(openCardPage(d));
        MTPSignInActivity activity = (MTPSignInActivity) d.current();
        for (int i = 0; i < 600 && activity.binding.contentLayout.getVisibility() != View.VISIBLE; i++) RunDriver.settle(100);
        // The card page's frame gives way to the sign-in content with its refresh button.
        assertEquals(View.GONE, activity.binding.overlayFrame.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        assertTrue(d.screenText(), d.screenText().contains(activity.getString(R.string.mtp_error_lyt_refresh)));
    }

    /** The user leaves the card sign-in screen and comes back before giving the card: the landing page opens once. */
    @Test
    @SuppressWarnings("unchecked")
    public void leavingAndComingBackOpensTheLandingPageOnce() throws Exception {
        RunDriver d = new RunDriver();
        openCardPage(d);
        Deque<ActivityController<?>> stack = (Deque<ActivityController<?>>) ReflectionHelpers.getField(d, "stack");
        stack.peek().pause().stop();
        RunDriver.settle(200);
        stack.peek().restart().resume();
        RunDriver.settle(1000);
        MTPSignInActivity activity = (MTPSignInActivity) d.current();
        StubBackend.state().giveCardOnPage(StubBackend.state().lastTicket(), "4510 **** **** 5678");
        HostedPaymentPage.complete(activity.getSupportFragmentManager().findFragmentById(R.id.webView).requireView().findViewById(R.id.webView));
        d.screenOnceShown(d.current().getString(R.string.mtp_home_card_bullets, "5678"));
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(1, stack.stream().filter(c -> c.get() instanceof MTPLandingPageActivity).count());
    }
}
