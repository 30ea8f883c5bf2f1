/*
 * Signs a guest in with a card held in a device wallet, opens that card's revoke and checks the
 * create-account screen's two buttons. Device state is set first: the keystore, ANDROID_ID, an
 * installed wallet package and the wallet id that zzag reports. The @After resets that id to null,
 * so later tests find no wallet. Fixed settle pauses sit between taps so started screens and stub
 * replies land before the next lookup.
 */
package com.fenlenor.presto.android.consumerapp.revoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.CreateAccRevokeActivity;
import com.google.android.gms.internal.tapandpay.zzag;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/** A guest signed in with a wallet card taps its revoke: the screen offers an account, "create" opens registration,
 *  "cancel" goes back. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccRevokeTest {

    @BeforeClass
    public static void backend() {
        // Runs once for the class, so every step below talks to the same stub.
        StubBackend.startAndPointApp();
    }

    /** Back to the stand-in's default: no wallet on the device. */
    @After
    public void noWallet() {
        zzag.setWalletIdForTest(null);
    }

    @Test
    public void createOpensRegistrationAndCancelGoesBack() throws Exception {
        // The device (its keystore, ANDROID_ID and a wallet holding the stub's wallet card).
        AndroidKeyStoreStandIn.install();
        // A fixed ANDROID_ID gives the app the same device id on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.google.android.apps.walletnfcrel";
        // Registering a package under the wallet app's name lets the app's package manager lookup
        // find a wallet installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);
        // Must be set before the sign-in screen opens, so the guest sign-in finds the stub's
        // wallet card.
        zzag.setWalletIdForTest(BackendState.WALLET_ID);
        // The sign-in screen's guest sign-in with the wallet's card.
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        RunDriver.settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the button's click debounce
        d.tapOnceShown("sign in as guest");
        RunDriver.settle(1000);
        d.tapOnceShown("Guest sign in google wallet");
        RunDriver.settle(3000);
        d.tapOnceShown(d.current().getString(R.string.select_card_transfer_balance));
        RunDriver.settle(300);
        // The row label must match the wallet card the stub serves for WALLET_ID, or this tap
        // waits and fails.
        d.tapOnceShown("CRDNC_GOOG - F3124567890126600");
        RunDriver.settle(500);
        d.tapOnceShown("Sign in text");
        // Waits at most 600 × 100 ms = 60 s, stopping as soon as the sign-in screen is finishing.
        for (int i = 0; i < 600 && !d.current().isFinishing(); i++) RunDriver.settle(100);
        // The balance shows only once the landing page has loaded the card, so the activity check
        // comes after it.
        d.screenOnceShown("5.00");
        assertEquals(LandingPageActivity.class, d.current().getClass());
        // The card's screen and its revoke.
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tapOnceShown("F3124567890126600");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        // This dialog is answered only when it is on screen, so the test runs either way.
        if (d.screenText().contains("Payment yes")) d.tapOnceShown("Payment yes");
        d.tapOnceShown("Revoke card");
        RunDriver.settle(500);
        d.followStarted();
        // The screen text is the failure message, showing what was open instead of the revoke
        // screen.
        assertEquals(d.screenText(), CreateAccRevokeActivity.class, d.current().getClass());

        d.tapOnceShown("btnRevokeCreateAccount");
        // The start is read from Robolectric's queue and not followed, so the revoke screen stays
        // current for the cancel tap.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        d.tapOnceShown("btnDeclineCancel");
        RunDriver.settle(300);
        // Cancel finishes the revoke screen; nothing else is followed, so isFinishing is what
        // shows it went back.
        assertTrue(d.current().isFinishing());
    }
}
