package com.fenlenor.presto.android.consumerapp.mtp.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/**
 * Signing in with a contactless bank card: the sign-in screen gets its card page ticket from the
 * stub and shows the hosted card page; once the page reports the transaction, the app signs in with
 * that ticket. A card the stub knows opens the contactless landing page showing that card; with no
 * known card given on the page the sign-in is refused and the sign-in content with its refresh
 * button shows again in place of the loading overlay. Sign-out in the landing page's drawer ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class MTPSignInTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    interface Cond { boolean ok() throws Exception; }

    static void waitFor(Cond c) throws Exception {
        for (int i = 0; i < 150 && !c.ok(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens the sign-in screen and waits for the hosted card page its ticket shows. */
    static WebView openCardPage(MTPSignInActivity activity) throws Exception {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.webView) != null);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.webView);
        assertNotNull(page);
        return page.requireView().findViewById(R.id.webView);
    }

    static MTPSignInActivity open() {
        // The device: its keystore (where the app keeps the card's token) and its ANDROID_ID.
        AndroidKeyStoreStandIn.install();
        AndroidKeyStoreStandIn.forgetKeys();
        KeyStoreEncryptionManager.instance = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        return Robolectric.buildActivity(MTPSignInActivity.class).setup().get();
    }

    /** Signs in with the stub's card ending in 5678 and opens the landing page the sign-in starts. */
    static MTPLandingPageActivity signInToLanding() throws Exception {
        MTPSignInActivity activity = open();
        WebView page = openCardPage(activity);
        StubBackend.state().giveCardOnPage(StubBackend.state().lastTicket(), "4510 **** **** 5678");
        HostedPaymentPage.complete(page);
        Intent[] next = {null};
        waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(MTPLandingPageActivity.class.getName(), next[0].getComponent().getClassName());

        MTPLandingPageActivity landing = Robolectric.buildActivity(MTPLandingPageActivity.class, next[0]).setup().get();
        waitFor(() -> landing.binding.layoutBinding.cardBulletsText.getText().toString().endsWith("5678"));
        return landing;
    }

    @Test
    public void knownCardOpensLandingPageWithThatCard() throws Exception {
        MTPLandingPageActivity landing = signInToLanding();
        assertEquals(landing.getString(R.string.mtp_home_card_bullets, "5678"),
                landing.binding.layoutBinding.cardBulletsText.getText().toString());

        // The card opens its home screen, which shows it too.
        landing.binding.layoutBinding.emvCardBox.performClick();
        Intent homeIntent = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals(MTPHomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        MTPHomeActivity home = Robolectric.buildActivity(MTPHomeActivity.class, homeIntent).setup().get();
        waitFor(() -> home.binding.detailTextView.getText().toString().endsWith("5678"));
        assertEquals(landing.getString(R.string.mtp_home_card_bullets, "5678"), home.binding.detailTextView.getText().toString());
    }

    /** Sign-out in the landing page's drawer clears the card's token and dismissed alerts and opens the sign-in screen. */
    @Test
    public void signOutInTheDrawerClearsTheTokenAndOpensSignIn() throws Exception {
        MTPLandingPageActivity landing = signInToLanding();
        KeyStoreEncryptionManager keys = KeyStoreEncryptionManager.getInstance(landing);
        assertTrue(keys.readB2cToken().contains("access_token"));
        AppSharePreferences prefs = AppSharePreferences.getInstance(landing);
        prefs.putString("DismissedNotificationID1", "alert-1");
        while (Shadows.shadowOf(landing).getNextStartedActivity() != null) { } // drop the landing page's own starts

        landing.findViewById(R.id.menuButton).performClick();
        landing.settingsNavigationBinding.settingsRowFive.performClick();

        Intent next = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", keys.readB2cToken());
        assertEquals("", prefs.getString("DismissedNotificationID1"));
    }

    @Test
    public void unknownCardShowsSignInContentAgain() throws Exception {
        MTPSignInActivity activity = open();
        HostedPaymentPage.complete(openCardPage(activity));
        waitFor(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.overlayFrame.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }
}
