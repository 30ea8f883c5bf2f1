/*
 * One Robolectric test drives a first launch with the digital channel off. It seeds preferences
 * and a stored config, opens the terms screen as if from the splash, accepts, and checks that the
 * onboarding pager is started next. It then moves the pager to its last page, clicks that page's
 * login button, and checks the stored onboarding flag and the login-menu start. Preferences and
 * config are written before the terms screen opens, so they are in place when it starts.
 */
package com.fenlenor.presto.android.consumerapp.mtp.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.authentication.ui.LoginMenuActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.backend.StubBackend;

/** On first launch without the digital channel, accepting the terms opens the three onboarding pages; the last page's button stores that onboarding was seen and opens the login menu. */
@RunWith(RobolectricTestRunner.class)
public class MTPOnBoardingTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void firstLaunchShowsPagesAndLastPageStoresSeen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSharePreferences prefs = AppSharePreferences.getInstance(app);
        prefs.putString("languageselect", "en");
        prefs.putBoolean("is_PrivacyPolicy_accepted", true);
        // The configuration as stored from a server that has the digital channel off.
        try (InputStream in = app.getResources().openRawResource(R.raw.config)) {
            // Only the exact text "isDCEnabled": true, with one space, is replaced; if the bundled
            // file spaces it differently, replace changes nothing and the channel stays on.
            String config = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"isDCEnabled\": true", "\"isDCEnabled\": false");
            // The edited text goes to DCAppConfig.json in the app's files directory, so the terms
            // screen finds the channel off there.
            Files.write(new File(app.getFilesDir(), "DCAppConfig.json").toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        RunDriver driver = new RunDriver();
        driver.open(new Intent(app, TermsAndConditionsComposeActivity.class).putExtra("From", "Splash"));
        RunDriver.settle(200);
        driver.tapOnceShown("Accept label");
        RunDriver.settle(100);
        // peekNextStartedActivity leaves the intent queued, so followStarted below can still open
        // it.
        assertEquals(MTPOnBoardingActivity.class.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());

        driver.followStarted();
        MTPOnBoardingActivity onBoarding = (MTPOnBoardingActivity) driver.current();
        // The pager has three pages, so setCurrentItem(2) selects the last one, at index 2 of 0 to
        // 2.
        assertEquals(3, onBoarding.binding.viewPager.getAdapter().getCount());
        onBoarding.binding.viewPager.setCurrentItem(2);
        RunDriver.settle(100);
        // The third page's fragment is found by type; get() throws if the pager has not yet
        // created it, which the settle above allows for.
        MTPOnBoardingThreeFragment last = (MTPOnBoardingThreeFragment) onBoarding.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MTPOnBoardingThreeFragment).findFirst().get();
        // performClick on the bound button calls its listener directly, without a tap through the
        // driver.
        last.binding.loginButton.performClick();
        RunDriver.settle(100);

        assertEquals(1, prefs.getInt("ONBAORDING_SCREENS"));
        // getNextStartedActivity removes the intent it returns, and this one must be the login
        // menu's.
        assertEquals(LoginMenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
