package com.fenlenor.presto.android.consumerapp.dcSignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.internal.tapandpay.zzag;

import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.card;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/**
 * Guest sign-in with a wallet card: from the sign-in screen, "sign in as guest" then Google Wallet
 * lists the cards of the device's wallet (the tap-and-pay stand-in is given the stub's wallet id).
 * Signing in with the card stops at the Play Integrity check, which has no Play Store to answer it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestWalletSignInTest {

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
    public void guestGoogleWalletListsTheWalletCardAndStopsAtIntegrity() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.google.android.apps.walletnfcrel";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);
        zzag.setWalletIdForTest(BackendState.WALLET_ID);
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        RunDriver.settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the button's click debounce
        d.tap("sign in as guest");
        RunDriver.settle(1000);
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        d.tap("Guest sign in google wallet");
        RunDriver.settle(3000);

        SignInViewModel vm = ((SignInActivity) d.current()).vm;
        assertEquals(Collections.singletonList(new card("CRDNC_GOOG", "F3124567890126600")), vm.getErrorState().getValue());
        // The card menu has no anchor to open it by (CardSelector), so the card is picked as its item would pick it
        vm.getMutableCardId().setValue("F3124567890126600");
        RunDriver.settle(500);
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        d.tap("Sign in text");
        RunDriver.settle(5000);

        // No Play Store here: the integrity check fails, and the B2C page is not answered, so no guest is signed in
        assertTrue(d.current() instanceof SignInActivity);
        assertNull(shadowOf(d.current()).getNextStartedActivity());
    }
}
