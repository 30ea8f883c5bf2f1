package com.fenlenor.presto.android.consumerapp.vcregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.google.android.gms.internal.tapandpay.zzag;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInTest;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/**
 * Registering a wallet card from the landing page: Add card, the wallet card option and Register; step one lists the
 * cards of the device's Google Wallet (the tap-and-pay stand-in is given the stub's wallet id) and Next links the
 * picked card to the account; step two's Next names it on the stub, step three shows the card under its nickname, and
 * its Done leads to the landing page, which lists the card under that name.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterWalletCardTest {
    private static final String CARD = "3124 5678 9012 6600";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /** Back to the stand-in's default: no wallet on the device. */
    @After
    public void noWallet() {
        zzag.setWalletIdForTest(null);
    }

    @Test
    public void registersTheWalletsCardUnderItsNickname() throws Exception {
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.google.android.apps.walletnfcrel";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);
        zzag.setWalletIdForTest(BackendState.WALLET_ID);
        // Signed in on the sign-in screen (the identity stand-in keeps the account that step three's Done signs in again with).
        RunDriver d = SignInTest.signInAs(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        d.followStarted();
        RunDriver.settle(2000);
        d.tapOnceShown("Add card");
        RunDriver.settle(500);
        d.followStarted();
        d.tapOnceShown("clCardOptionsGpay");
        d.tapOnceShown("btnRegisterExistingCard");
        waitFor(d, "*************6600");
        assertNull(StubBackend.state().accountOf(CARD));

        d.tapOnceShown("*************6600");
        d.tapOnceShown("Next");
        waitFor(d, "Step 2 of 3 create nick name");
        assertEquals(StubBackend.state().accountIdOf(BackendState.USER_EMAIL), StubBackend.state().accountOf(CARD));

        d.type("edtNickname", "Bus card");
        d.tapOnceShown("btn_nickName_next");
        waitFor(d, "F3124567890126600");
        assertEquals("Bus card", StubBackend.state().nameOf(CARD));
        String screen = d.screenText();
        assertTrue(screen, screen.contains("Bus card") && screen.contains("Done"));

        // Done: the landing page lists the card under its nickname.
        d.tapOnceShown("Done");
        for (int i = 0; i < 600 && !(d.current() instanceof LandingPageActivity && d.screenText().contains("Bus card")); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        assertTrue(d.screenText(), d.current() instanceof LandingPageActivity && d.screenText().contains("Bus card"));
    }

    /** Lets the app run until the screen shows this text (at most 60 s). */
    static void waitFor(RunDriver d, String text) throws Exception {
        String screen = d.screenOnceShown(text);
        assertTrue(screen, screen.contains(text));
    }
}
