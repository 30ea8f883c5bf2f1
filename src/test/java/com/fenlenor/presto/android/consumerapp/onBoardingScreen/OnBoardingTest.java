/*
 * Opens the onboarding activity directly, waits for its first page's heading, then taps "Skip
 * tour" and checks that the activity is finishing.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The onboarding carousel shows its first page, and skipping the tour closes it. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void showsFirstPageAndSkipCloses() throws Exception {
        // Splash stores the language before its gates.
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putString("languageselect", "en");
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class));
        // screenOnceShown waits for the heading, and the full screen text is the failure message.
        assertTrue(driver.screenText(), driver.screenOnceShown("REGISTER YOUR CARD").contains("REGISTER YOUR CARD"));

        driver.tapOnceShown("Skip tour");
        // Checked straight after the tap with no settle, so skipping must finish the activity
        // within the tap's own handling.
        assertTrue(driver.current().isFinishing());
    }
}
