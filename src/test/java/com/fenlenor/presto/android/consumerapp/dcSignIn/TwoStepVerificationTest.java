/*
 * Signs the stub's two-step user in through the real sign-in screen and checks three results of
 * that one sign-in. The stub has turned the user's two-step verification on, the app's claims
 * report it as enabled, and the landing page is the next activity started. SignInTest.signInAs
 * does the sign-in; it resets preferences and keystore first.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** Mandatory two-step verification: a user past the sign-ins allowed without it is sent through the enrolment policy, then on to the landing page. */
@RunWith(RobolectricTestRunner.class)
public class TwoStepVerificationTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void signInPastTheLimitEnrolsTwoStepVerification() throws Exception {
        // The precondition matters: if the stub started with two-step on, the check after the
        // sign-in would prove nothing about the enrolment.
        assertFalse(StubBackend.state().mfaEnabled(BackendState.MFA_USER_EMAIL));

        // Unlike SignInTest's within-limit case, no login-attempt count is set here, so the stub's
        // own count for this user decides the policy.
        SignInTest.signInAs(BackendState.MFA_USER_EMAIL, BackendState.USER_PASSWORD);

        assertTrue(StubBackend.state().mfaEnabled(BackendState.MFA_USER_EMAIL));
        assertTrue(BaseApplication.getAppContext().getB2CClaims().getMfaEnabled());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
    }
}
