package com.fenlenor.presto.android.consumerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.work.OneTimeWorkRequest;

import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInTest;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.ScreenCheck;
import com.fenlenor.presto.android.consumerapp.driver.WorkRunner;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.welratra.workers.WelraTraWorker;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/**
 * On a phone of 360 x 740 dp, a user goes from the start by touch: the first screen, then (behind its signature check)
 * the terms, the privacy policy and sign-in, the landing page with its cards, its menu, and a card's screen. On each
 * screen every control and text lies on the screen with a size, and each touch reaches the control it is aimed at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenWalkTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void walksFromTheStartByTouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AndroidKeyStoreStandIn.install();
        AndroidKeyStoreStandIn.forgetKeys();
        KeyStoreEncryptionManager.instance = null;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        RunDriver d = new RunDriver();
        assertEquals("SplashActivity", d.start().getClass().getSimpleName());
        RunDriver.settle(500);
        noFaults(d);

        // Behind the signature check, a first start opens the terms, then the privacy policy, then sign-in.
        AppSharePreferences.getInstance(app).putString("languageselect", "en");
        WorkRunner.run(new OneTimeWorkRequest.Builder(WelraTraWorker.class).build());
        d.open(new Intent(app, TermsAndConditionsComposeActivity.class).putExtra("From", "Splash"));
        d.tapOnceShown("Accept label");
        d.followStarted();
        d.tapOnceShown("Accept label");
        d.followStarted();
        KeyStoreEncryptionManager.getInstance(app).saveB2cToken("");
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        RunDriver.settleAppClock(2000);
        d.tapOnceShown("Sign in text");
        RunDriver.settle(200);
        SignInTest.pickerAnswered(d);

        // The landing page with the account's cards, then its menu.
        assertTrue(d.screenText(), d.screenOnceShown("8.00").contains("My card"));
        RunDriver.settle(1000);
        if (d.screenText().contains("#btnDialogNo")) ScreenCheck.touch(d, "btnDialogNo"); // the biometric offer, turned down
        noFaults(d);
        RunDriver.settleAppClock(1600);
        ScreenCheck.touch(d, "menuButton");
        RunDriver.settle(300);
        noFaults(d);
        RunDriver.settleAppClock(1600);
        ScreenCheck.touch(d, "img_back_button");
        RunDriver.settle(300);

        // A card's tile opens the card's screen.
        RunDriver.settleAppClock(1600);
        ScreenCheck.touch(d, "Phone card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(2000);
        assertEquals("VcCardActivity", d.current().getClass().getSimpleName());
        noFaults(d);
    }

    static void noFaults(RunDriver d) {
        assertEquals(d.current().getClass().getSimpleName() + "\n" + ScreenCheck.places(d), "[]", ScreenCheck.faults(d).toString());
    }
}
