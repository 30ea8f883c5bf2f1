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

/**
 * From the landing page's drawer, account settings, the profile and its Edit: a first name changed and saved is
 * stored in the stub and shown when the profile is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    private static final String EMAIL = "alex.rider@mail.example";

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void savedNameReachesStubAndNextLoad() throws Exception {
        RunDriver d = openProfile();
        d.tap("action_edit");
        d.followStarted();
        for (int i = 0; i < 150 && !d.screenText().contains("[field #firstNameET] \"Alex\""); i++) RunDriver.settle(100);
        assertEquals(Save.class, d.current().getClass());
        d.type("firstNameET", "Alexandra");
        d.tap("btnDone");
        for (int i = 0; i < 150 && !"Alexandra".equals(StubBackend.state().firstNameOf(EMAIL)); i++) RunDriver.settle(100);
        assertEquals("Alexandra", StubBackend.state().firstNameOf(EMAIL));
        d.followStarted();

        String screen = openProfile().screenText();
        assertTrue(screen, screen.contains(" Alexandra\n"));
    }

    /** Signs in, opens the landing page's drawer, account settings and its profile row. */
    private static RunDriver openProfile() throws Exception {
        SignedIn.asStubUser();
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
        d.tap("Profile information");
        RunDriver.settle(200);
        d.followStarted();
        RunDriver.settle(300);
        assertEquals(PersonalInfo.class, d.current().getClass());
        return d;
    }
}
