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
        d.tapOnceShown("action_edit");
        d.followStarted();
        d.screenOnceShown("[field #firstNameET] \"Alex\"");
        assertEquals(Save.class, d.current().getClass());
        d.type("firstNameET", "Alexandra");
        d.tapOnceShown("btnDone");
        for (int i = 0; i < 600 && !"Alexandra".equals(StubBackend.state().firstNameOf(EMAIL)); i++) RunDriver.settle(100);
        assertEquals("Alexandra", StubBackend.state().firstNameOf(EMAIL));
        d.followStarted();

        String screen = openProfile().screenOnceShown(" Alexandra\n");
        assertTrue(screen, screen.contains(" Alexandra\n"));
    }

    /** Signs in, opens the landing page's drawer, account settings and its profile row. */
    private static RunDriver openProfile() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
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
        return d;
    }
}
