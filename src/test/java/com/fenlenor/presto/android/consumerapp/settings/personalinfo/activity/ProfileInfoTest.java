/*
 * Signs in as the stub user and opens the landing page, then its drawer and account settings, then
 * the profile row. It checks that PersonalInfo is shown with the stub customer's first name, last
 * name and email. Each settle after a tap or followStarted gives the next screen time before the
 * next tap.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The landing page's drawer, account settings, then its profile row: PersonalInfo shows the stub user's details. */
@RunWith(RobolectricTestRunner.class)
public class ProfileInfoTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void profileRowShowsStubCustomer() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        // The loop body is empty because getNextStartedActivity removes each queued intent as it
        // returns it, so the loop ends with the queue empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tapOnceShown("rl_accounts_settings");
        d.followStarted();
        RunDriver.settle(800);
        d.tapOnceShown("Profile information");
        RunDriver.settle(200);
        d.followStarted();
        RunDriver.settle(300);

        assertEquals(PersonalInfo.class, d.current().getClass());
        String screen = d.screenOnceShown("alex.rider@mail.example");
        // Names are matched with a leading space and a trailing newline, so " Alex\n" needs Alex
        // as a whole value at the end of a line and would not match inside "Alexandra".
        assertTrue(screen, screen.contains(" Alex\n") && screen.contains(" Rider\n") && screen.contains("alex.rider@mail.example"));
    }
}
