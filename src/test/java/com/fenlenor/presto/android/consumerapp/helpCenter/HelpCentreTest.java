/*
 * Opens the help centre from the landing page's drawer as the signed-in stub user and checks its
 * rows and where two of them lead. openHelpCentre does the shared navigation and returns the
 * driver on the HelpCenterActivity. Each test then reads or taps the screen's text.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.faq.FAQActivity;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.settings.SettingsPrivecyPolicyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The help centre, opened from the landing page's drawer, lists its options once Compose lays out the list; the FAQ
 *  row opens the FAQ screen and the Policies row the policies screen with its entries. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void listsOptionsAndFaqRowOpensFaq() throws Exception {
        RunDriver d = openHelpCentre();
        // Waits for the Policies row, then checks the other labels on that same captured screen
        // text.
        String screen = d.screenOnceShown("Policies");
        assertTrue(screen, screen.contains("Title contact us"));
        assertTrue(screen, screen.contains("Faq title"));
        assertTrue(screen, screen.contains("Policies"));
        d.tapOnceShown("Faq title");
        d.followStarted();
        assertEquals(FAQActivity.class, d.current().getClass());
    }

    @Test
    public void policiesRowOpensPolicies() throws Exception {
        RunDriver d = openHelpCentre();
        d.tapOnceShown("Policies");
        String screen = d.screenOnceShown("Privacy policy");

        // The Policies row leads to the policies screen; its three entries are checked on a single
        // screen read.
        assertEquals(SettingsPrivecyPolicyActivity.class, d.current().getClass());
        assertTrue(screen, screen.contains("Terms condition") && screen.contains("Privacy policy") && screen.contains("Open source libraries"));
    }

    private static RunDriver openHelpCentre() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        // getNextStartedActivity removes each intent it returns, so the loop drains every pending
        // start and ends once it returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tapOnceShown("Help centre"); // the drawer row's label
        d.followStarted();
        RunDriver.settle(800);
        // The help centre's list is Compose, so its rows are measured and laid out on the decor
        // view before the short settle and the text checks that follow.
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        RunDriver.settle(100);
        // Fails early if the drawer row did not lead to the help centre.
        assertEquals(HelpCenterActivity.class, d.current().getClass());
        return d;
    }
}
