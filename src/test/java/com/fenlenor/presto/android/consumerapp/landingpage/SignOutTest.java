package com.fenlenor.presto.android.consumerapp.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Sign out from the landing page's drawer: the session is cleared and the sign-in screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void signOutOpensSignIn() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.current().findViewById(R.id.rl_signout).performClick();
        RunDriver.settle(1000);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        AppSharePreferences prefs = AppSharePreferences.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getBoolean("USER_LOGGED_OUT_STATUS"));
        assertTrue(prefs.getString("mUserRole") == null || prefs.getString("mUserRole").isEmpty());
    }
}
