/*
 * Signs in as the stub's MFA user and opens the landing page. It then finds the two-step reminder
 * dialog, taps its set-up action and polls the activity's b2cClaims until they carry the silent
 * token refresh policy. The credentials and the biometric flag are set before the activity opens,
 * so they are in place when it starts.
 */
package com.fenlenor.presto.android.consumerapp.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** A user without two-step, past the login limit, gets the two-step reminder on the landing page; "set up" runs the sign-in service's policy. */
@RunWith(RobolectricTestRunner.class)
public class MfaReminderTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void reminderSetUpRunsThePolicy() throws Exception {
        SignedIn.as(BackendState.MFA_USER_EMAIL);
        PublicClientApplication.setSignInCredentials(BackendState.MFA_USER_EMAIL, BackendState.USER_PASSWORD);
        // Marks the biometric popup as already shown before the landing page starts.
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean("Biometric_Popup_Shown", true);
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        driver.screenOnceShown("Popup two step verification reminder popup title");

        // Takes the first shown dialog that is a ConsumerAppDialog and is still showing. The
        // result is null when there is none, which the next assertion reports.
        Dialog reminder = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ConsumerAppDialog && d.isShowing()).findFirst().orElse(null);
        assertNotNull(reminder);
        assertEquals("Popup two step verification reminder popup title", ((ConsumerAppDialog) reminder).messageText);
        driver.tapOnceShown("Set up label");

        LandingPageActivity landing = (LandingPageActivity) driver.current();
        // Polls up to 600 rounds of 100 ms until b2cClaims is set and names the expected policy.
        // The null check comes first, so getTrustframeworkpolicy is never called on missing
        // claims.
        for (int i = 0; i < 600 && (landing.b2cClaims == null || !"B2C_1A_SILENT_TOKEN_REFRESH_MOBILE_V2".equals(landing.b2cClaims.getTrustframeworkpolicy())); i++)
            RunDriver.settle(100);
        assertEquals("B2C_1A_SILENT_TOKEN_REFRESH_MOBILE_V2", landing.b2cClaims.getTrustframeworkpolicy());
    }
}
