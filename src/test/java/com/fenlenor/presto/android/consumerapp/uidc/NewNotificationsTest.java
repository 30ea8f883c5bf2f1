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
        String token = B2cUtils.INSTANCE.getStoredTokens(RuntimeEnvironment.getApplication()).getFirst();
        SignedIn.post("ats.host/account/updateConsent", "{\"consent\":{\"casl\":{\"promotional\":true}}}", token, "application/json");
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tap("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tap("rl_accounts_settings");
        d.followStarted();
        RunDriver.settle(800);
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        d.tap("Notification preferences");
        RunDriver.settle(200);
        d.followStarted();
        RunDriver.settle(300);

        assertEquals(NewNotificationsActivity.class, d.current().getClass());
        assertTrue(d.screenText(), d.screenText().contains("[x #simpleSwitchemail]"));
        d.tap("simpleSwitchemail");
        d.tap("btn_apply");
        RunDriver.settle(500);

        String consent = SignedIn.post("ats.host/account/getConsent", "{}", token, "application/json");
        assertTrue(consent, consent.contains("\"promotional\":false"));
    }
}
