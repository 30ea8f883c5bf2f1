/*
 * Runs both sign-in-without-account paths against the stub backend, which starts once for the
 * class, so both tests share it. The wallet case prepares the device first:
 * AndroidKeyStoreStandIn, an Android ID, an installed package with the wallet's name and the
 * wallet id from BackendState. It then taps through the menu, the card list and the fetch-token
 * button, and checks the landing page and what sign-in stored. The register case sets only the
 * Android ID and clears one preference, leaving the wallet id unset, then checks which activity
 * starts next.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.google.android.gms.internal.tapandpay.zzag;

import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.SigninwithouttxtActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/**
 * Guest sign-in with a wallet card on the older wallet screen: the sign-in-without-account menu's
 * virtual card option lists the device wallet's card; picking it and signing in opens the landing page.
 */
@RunWith(RobolectricTestRunner.class)
public class GpayGuestSignInTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    /** Back to the stand-in's default: no wallet on the device. */
    @After
    public void noWallet() {
        zzag.setWalletIdForTest(null);
    }

    @Test
    public void walletCardSignsInAndOpensLandingWithThatCard() throws Exception {
        // Installed before any screen opens, because the last assertion reads the stored token
        // back through KeyStoreEncryptionManager.
        AndroidKeyStoreStandIn.install();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.google.android.apps.walletnfcrel";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);
        // Uses the same constant that the stub backend's state holds, so the device wallet's id
        // and the stub agree.
        zzag.setWalletIdForTest(BackendState.WALLET_ID);
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SigninwithouttxtActivity.class));
        RunDriver.settle(500);
        d.tapOnceShown("txtPrestoCard");
        d.followStarted();
        // The list shows the wallet card's fpan masked to its last four digits
        d.screenOnceShown("*******6600");
        // The card row is picked first, and the short settle lets that choice apply before the
        // fetch-token button is tapped.
        d.tapOnceShown("cl_dpan_row");
        RunDriver.settle(200);
        d.tapOnceShown("btnFetchToken");
        // Each round settles 100, and up to 600 rounds wait for the sign-in screen to finish. The
        // loop ends either way, so a screen that never finishes shows up in the asserts below.
        for (int i = 0; i < 600 && !d.current().isFinishing(); i++) RunDriver.settle(100);
        // Waits until the balance text shows, so the screen text read below includes it.
        d.screenOnceShown("5.00");

        assertTrue(d.current() instanceof LandingPageActivity);
        String screen = d.screenText();
        // Passing the whole screen text as the message shows what was there if either string is
        // missing.
        assertTrue(screen, screen.contains("F3124567890126600") && screen.contains("5.00"));
        AppSharePreferences prefs = AppSharePreferences.getInstance(d.current());
        assertEquals("VCAnonymous", prefs.getString("login_type"));
        assertTrue(prefs.getBoolean("USER_LOGGED_IN_STATUS"));
        assertTrue(KeyStoreEncryptionManager.getInstance(d.current()).readB2cToken().contains("access_token"));
    }

    /** The menu's register link signs the device in as a guest, then opens registration. */
    @Test
    public void registerLinkOpensRegistration() throws Exception {
        // Only the Android ID is set here, with no wallet id and no wallet package, so this path
        // runs on the default no-wallet setup.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).remove("isAnonymousTransferActivated"); // no landing page seen yet
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SigninwithouttxtActivity.class));
        RunDriver.settle(500);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // none left from the test before
        d.tapOnceShown("textViewdontaccount");
        Intent next = null;
        // peekNextStartedActivity leaves the intent queued. The loop stops as soon as one appears,
        // or after 600 rounds with next still null.
        for (int i = 0; i < 600 && (next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) == null; i++) {
            RunDriver.settle(100);
        }
        // A null next compares as null against the class name, so a missing start fails here with
        // the screen text as its message rather than with a NullPointerException.
        assertEquals(d.screenText(), RegisterActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
