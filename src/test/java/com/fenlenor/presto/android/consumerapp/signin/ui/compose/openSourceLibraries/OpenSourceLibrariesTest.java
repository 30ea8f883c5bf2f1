/*
 * Signs in as the stub user and goes from the landing page's drawer to the help centre, then to
 * Policies and the Open source libraries row. It checks that OpenSourceLibrariesComposeActivity is
 * current and shows its navigation title. The settles between taps and the app-clock advance
 * before the last tap pace each step so that its screen is ready.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries;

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

/** The landing page's drawer, Help centre, Policies, Open source libraries: the notices screen opens under its title. */
@RunWith(RobolectricTestRunner.class)
public class OpenSourceLibrariesTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void opensUnderItsTitle() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        // The empty loop body works because getNextStartedActivity removes each intent it returns,
        // leaving the queue empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        driver.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        driver.tapOnceShown("rl_helpcentre");
        driver.followStarted();
        RunDriver.settle(900);
        driver.tapOnceShown("Policies");
        // Waits for the Policies list to show the row before the clock is moved.
        driver.screenOnceShown("Open source libraries");
        // This moves the app clock rather than only settling, so the tap below on rl_open_lib
        // lands after the debounce window.
        RunDriver.settleAppClock(2000); // past the rows' click debounce
        driver.tapOnceShown("rl_open_lib");
        RunDriver.settle(300);
        // Waits for the title text before checking the current activity, so the class assertion
        // runs after the new screen is shown.
        String screen = driver.screenOnceShown("License navigation title");
        assertEquals(OpenSourceLibrariesComposeActivity.class, driver.current().getClass());
        assertTrue(screen, screen.contains("License navigation title"));
    }
}
