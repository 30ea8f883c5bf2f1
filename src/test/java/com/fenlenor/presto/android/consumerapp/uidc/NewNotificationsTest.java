/*
 * Signs in the stub user and sets promotional email consent to true through the stub's
 * updateConsent endpoint. It then walks from the drawer to account settings and on to notification
 * preferences, and checks that the email switch shows as on. Turning the switch off and applying
 * should make the stub's getConsent report promotional false. The test polls getConsent until it
 * does.
 */
package com.fenlenor.presto.android.consumerapp.uidc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/**
 * The landing page's drawer, account settings, then its notification row: the notification settings show the
 * stub's email consent; email off and Apply stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewNotificationsTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void emailOffStoresPromotionalConsent() throws Exception {
        SignedIn.asStubUser();
        // The first of the stored tokens authorizes both direct consent calls made below.
        String token = B2cUtils.INSTANCE.getStoredTokens(RuntimeEnvironment.getApplication()).getFirst();
        // Starting from consent true gives the switch an on state, so turning it off is a change
        // the app must store.
        SignedIn.post("ats.host/account/updateConsent", "{\"consent\":{\"casl\":{\"promotional\":true}}}", token, "application/json");
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        // Each call removes one started intent from Robolectric's queue; emptying it lets the
        // later followStarted calls pick up only the screens this test opens.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tapOnceShown("rl_accounts_settings");
        d.followStarted();
        RunDriver.settle(800);
        d.tapOnceShown("Notification preferences");
        RunDriver.settle(200);
        d.followStarted();
        RunDriver.settle(300);

        assertEquals(NewNotificationsActivity.class, d.current().getClass());
        // Waits for the email switch to appear in the driver's checked form, which reflects the
        // consent seeded above.
        assertTrue(d.screenText(), d.screenOnceShown("[x #simpleSwitchemail]").contains("[x #simpleSwitchemail]"));
        d.tapOnceShown("simpleSwitchemail");
        d.tapOnceShown("btn_apply");

        String consent = SignedIn.post("ats.host/account/getConsent", "{}", token, "application/json");
        // Polls up to 600 × 100 ms (60 s) while the app's Apply request reaches the stub.
        for (int i = 0; i < 600 && !consent.contains("\"promotional\":false"); i++) {
            RunDriver.settle(100);
            consent = SignedIn.post("ats.host/account/getConsent", "{}", token, "application/json");
        }
        assertTrue(consent, consent.contains("\"promotional\":false"));
    }
}
