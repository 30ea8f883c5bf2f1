package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The two-step verification switch on Login and Security turns two-step on and off at the sign-in service. */
@RunWith(RobolectricTestRunner.class)
public class TwoStepSwitchTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    private static LoginAndSecurity open(String email) throws Exception {
        SignedIn.as(email);
        PublicClientApplication.setSignInCredentials(email, BackendState.USER_PASSWORD);
        LoginAndSecurity screen = Robolectric.buildActivity(LoginAndSecurity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginAndSecurity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void switchOnEnrolsTheUser() throws Exception {
        LoginAndSecurity screen = open(BackendState.MFA_USER_EMAIL);

        screen.binding.touchIdSwitch.performClick();
        ShadowLooper.idleMainLooper();

        // The enrolment policy turned two-step on; the silent login after it brought the new claims.
        assertTrue(StubBackend.state().mfaEnabled(BackendState.MFA_USER_EMAIL));
        assertTrue(BaseApplication.getAppContext().getB2CClaims().getMfaEnabled());
    }

    @Test
    public void switchOffTurnsTwoStepOff() throws Exception {
        LoginAndSecurity screen = open(BackendState.USER_EMAIL);

        screen.binding.touchIdSwitch.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(StubBackend.state().mfaEnabled(BackendState.USER_EMAIL));
        assertFalse(BaseApplication.getAppContext().getB2CClaims().getMfaEnabled());
    }
}

