/*
 * Empties the stub user's consent through the stub's account endpoint, signs in again, and opens
 * the landing page so the consent popup appears. The test turns the popup's email switch on, taps
 * confirm, then polls the stub's consent until promotional is true and checks the popup has left
 * its activity.
 */
package com.fenlenor.presto.android.consumerapp.casl.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** A user whose account has no CASL consent gets the consent popup on the landing page; confirming with email on stores it and closes the popup. */
@RunWith(RobolectricTestRunner.class)
public class CaslPopupTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void confirmStoresPromotionalConsent() throws Exception {
        SignedIn.asStubUser();
        // The first sign-in's stored token authorizes the consent reset.
        String token = B2cUtils.INSTANCE.getStoredTokens(RuntimeEnvironment.getApplication()).getFirst();
        SignedIn.post("ats.host/account/updateConsent", "{\"consent\":{}}", token, "application/json");
        SignedIn.asStubUser();
        // The token is read again after the second sign-in and used for every getConsent poll
        // below.
        token = B2cUtils.INSTANCE.getStoredTokens(RuntimeEnvironment.getApplication()).getFirst();
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean("Biometric_Popup_Shown", true);
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        // Settles 100 ms at a time, up to 600 times, until the landing page holds a popup.
        for (int i = 0; i < 600 && ((LandingPageActivity) d.current()).getCaslPopup() == null; i++) RunDriver.settle(100);

        CaslPopupFragment popup = ((LandingPageActivity) d.current()).getCaslPopup();
        assertNotNull(popup);
        // Set on the binding directly rather than tapped.
        popup.binding.emailToggleSwitch.setChecked(true);
        d.tapOnceShown("btn_confirm");

        String consent = SignedIn.post("ats.host/account/getConsent", "{}", token, "application/json");
        // The update may reach the stub after the tap returns, so consent is re-read every 100 ms,
        // up to 600 times, until its body has "promotional":true.
        for (int i = 0; i < 600 && !consent.contains("\"promotional\":true"); i++) {
            RunDriver.settle(100);
            consent = SignedIn.post("ats.host/account/getConsent", "{}", token, "application/json");
        }
        assertTrue(consent, consent.contains("\"promotional\":true"));
        // isAdded false means the popup fragment was removed.
        assertFalse(popup.isAdded());
    }
}
