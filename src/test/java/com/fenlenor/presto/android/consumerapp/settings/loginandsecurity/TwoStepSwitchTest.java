/*
 * Opens Login and Security for a stub user, taps the two-step switch and checks that the stub
 * backend's two-step flag for that user flipped and that the switch shows the new state. One test
 * turns it on for the MFA user and the other turns it off for the plain user. Each test waits on
 * the backend flag before it reads the screen.
 */
package com.fenlenor.presto.android.consumerapp.settings.loginandsecurity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The two-step verification switch on Login and Security turns two-step on and off at the sign-in service. */
@RunWith(RobolectricTestRunner.class)
public class TwoStepSwitchTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void switchOnEnrolsTheUser() throws Exception {
        RunDriver d = LoginAndSecurityTest.open(BackendState.MFA_USER_EMAIL);

        d.tapOnceShown("switchTwoStepVerification");
        // Polls up to 600 times with settle(100) between checks and stops once the backend reports
        // two-step on for this user; the settle(500) after it comes before the screen text is
        // read.
        for (int i = 0; i < 600 && !StubBackend.state().mfaEnabled(BackendState.MFA_USER_EMAIL); i++) RunDriver.settle(100);
        RunDriver.settle(500);

        // The enrolment policy turned two-step on; the silent login after it brought the new claims.
        assertTrue(StubBackend.state().mfaEnabled(BackendState.MFA_USER_EMAIL));
        // A checked switch is matched as "[x #switchTwoStepVerification]" and an unchecked one as
        // two spaces in place of x; the screen text is the failure message.
        assertTrue(d.screenText(), d.screenText().contains("[x #switchTwoStepVerification]"));
    }

    @Test
    public void switchOffTurnsTwoStepOff() throws Exception {
        RunDriver d = LoginAndSecurityTest.open(BackendState.USER_EMAIL);

        d.tapOnceShown("switchTwoStepVerification");
        // Mirrors the enrol wait and stops as soon as the flag reads off, or after 600 rounds.
        for (int i = 0; i < 600 && StubBackend.state().mfaEnabled(BackendState.USER_EMAIL); i++) RunDriver.settle(100);
        RunDriver.settle(500);

        assertFalse(StubBackend.state().mfaEnabled(BackendState.USER_EMAIL));
        assertTrue(d.screenText(), d.screenText().contains("[  #switchTwoStepVerification]"));
    }
}
