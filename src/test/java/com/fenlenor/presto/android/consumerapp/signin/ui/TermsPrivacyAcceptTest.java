/*
 * Walks the first-launch flow from the terms screen, opened with a From extra of Splash, through
 * the privacy policy to sign-in. After each Accept tap it checks that the matching preference flag
 * is stored and which screen is started next.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.WorkRunner;
import com.fenlenor.presto.android.consumerapp.welratra.workers.WelraTraWorker;

import androidx.work.OneTimeWorkRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** On first launch the user reads and accepts the terms, then the privacy policy, and goes on to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class TermsPrivacyAcceptTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void acceptTermsThenPrivacyOpensSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSharePreferences prefs = AppSharePreferences.getInstance(app);
        // The language preference is put and WelraTraWorker is run through WorkRunner before the
        // terms screen opens, whose shown text the test then matches.
        prefs.putString("languageselect", "en");
        WorkRunner.run(new OneTimeWorkRequest.Builder(WelraTraWorker.class).build());
        RunDriver driver = new RunDriver();
        driver.open(new Intent(app, TermsAndConditionsComposeActivity.class).putExtra("From", "Splash"));
        RunDriver.settle(200);
        assertThat(driver.screenOnceShown("By using this app you agree to these terms."), containsString("By using this app you agree to these terms."));

        driver.tapOnceShown("Accept label");
        RunDriver.settle(100);
        assertTrue(prefs.getBoolean("is_TermsAndConditions_accepted"));
        // peekNextStartedActivity leaves the intent queued so that followStarted can open the
        // privacy screen from it; the From extra of Splash must be passed on.
        Intent privacy = shadowOf(app).peekNextStartedActivity();
        assertEquals(PrivacyPolicyComposeActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("Splash", privacy.getStringExtra("From"));
        driver.followStarted();
        RunDriver.settle(200);
        assertThat(driver.screenOnceShown("We keep your personal information to run your account."),
                containsString("We keep your personal information to run your account."));

        driver.tapOnceShown("Accept label");
        RunDriver.settle(100);
        assertTrue(prefs.getBoolean("is_PrivacyPolicy_accepted"));
        // Here getNextStartedActivity is used because nothing follows; the sign-in intent is the
        // one started by the second Accept.
        assertEquals(SignInActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
