package com.fenlenor.presto.android.consumerapp.uidc.language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.dcSignIn.GuestWalletSignInTest;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.google.android.gms.internal.tapandpay.zzag;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

import stubs.backend.StubBackend;

/**
 * The guest landing page's language entry opens the language screen; picking French and confirming both
 * dialogs stores it and opens account settings. The app applies the stored language as each of its
 * own screens (AppBaseActivity) starts, so the landing page opened again, as after the restart that
 * the last dialog asks for, runs in French.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void noWallet() {
        zzag.setWalletIdForTest(null);
    }

    @Test
    public void frenchFromTheLandingPageIsApplied() throws Exception {
        // A guest signed in with a wallet card: the landing page's drawer shows the language entry
        // (registered users reach the language from account settings).
        RunDriver d = GuestWalletSignInTest.signInWithTheWalletCard();
        RunDriver.settle(1000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        d.tapOnceShown("rl_language");
        d.followStarted();
        RunDriver.settle(300);
        assertEquals(LanguageSelectionActivity.class, d.current().getClass());
        d.tapOnceShown("Language french");
        RunDriver.settle(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the Apply button's click debounce
        d.tapOnceShown("Button title apply");
        RunDriver.settle(100);
        d.tapOnceShown("Default language popup confirm");
        RunDriver.settle(100);
        d.tapOnceShown("Restart popup confirm");
        RunDriver.settle(100);
        d.followStarted();

        assertEquals("fr", AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).getString("languageselect"));
        assertEquals(AccountSettingsActivity.class, d.current().getClass());
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        Activity landing = d.current();
        assertEquals("fr", landing.getResources().getConfiguration().locale.getLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
    }
}
