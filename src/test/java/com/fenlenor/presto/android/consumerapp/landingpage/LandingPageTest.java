/*
 * Signs in as the stub user, opens the landing page against the stub backend and checks its
 * rendered text, once for the cards with their balances and once for the alert. Each test signs in
 * and opens its own RunDriver, so neither relies on the other having run.
 */
package com.fenlenor.presto.android.consumerapp.landingpage;

import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** A signed-in user's landing page lists the cards on the stub backend's account with their balances (media/get),
 * and the alert the stub's CDN serves (dc-get-notifications). */
@RunWith(RobolectricTestRunner.class)
public class LandingPageTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void showsTheAccountsCards() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        // Reads the screen once the phone card's balance "8.00" appears, then checks that the text
        // holds both cards and both balances. The screen text is the assertion message, so a
        // failure shows what was rendered.
        String screen = driver.screenOnceShown("8.00");
        assertTrue(screen, screen.contains("My card") && screen.contains("23.50") && screen.contains("Phone card") && screen.contains("8.00"));
    }

    @Test
    public void showsTheStubsAlert() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        // The alert's title is waited for first, then its body text is checked in full.
        String screen = driver.screenOnceShown("Weekend subway closure");
        assertTrue(screen, screen.contains("Service update") && screen.contains("Weekend subway closure between two stations."));
    }
}
