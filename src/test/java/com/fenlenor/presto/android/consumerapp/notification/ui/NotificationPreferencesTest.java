/*
 * Drives the notification menu into its two card-alert screens with the stub user signed in, and
 * checks what each screen's apply leaves in the stub backend. Each case opens
 * NotificationsMenuActivity with the stub customer, taps a row and follows the activity it starts.
 * It then flips a switch, taps apply and polls until the screen finishes. After that it reads the
 * result: for credit card alerts, the account's registered destinations over the API; for the
 * physical card, the push alert the stub stored.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import com.google.gson.JsonObject;

import stubs.backend.StubBackend;

/** The notification settings menu and the card-alert screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void creditCardAlertsRegisterThisDevicesPushDestination() throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        // The first stored token authorizes the direct getAllDestinations call made after the
        // screen closes.
        String token = B2cUtils.INSTANCE.getStoredTokens(RuntimeEnvironment.getApplication()).getFirst();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), NotificationsMenuActivity.class)
                .putExtra("CustomerObj", user.getCustomer()));
        RunDriver.settle(300);
        d.tapOnceShown("notificationMenu2");
        // Moves the driver onto the activity the row's tap started, so current() returns the alert
        // screen cast below.
        d.followStarted();
        NotificationCreditCardActivity screen = (NotificationCreditCardActivity) d.current();
        screen.binding.cardBlockedSwitch.setChecked(true);
        d.tapOnceShown("go_to_settings");
        // Up to 600 settles of 100 ms; the screen finishing is the sign that its save went
        // through, and a timeout is caught by the final isFinishing assertion.
        for (int i = 0; i < 600 && !screen.isFinishing(); i++) RunDriver.settle(100);

        String destinations = SignedIn.post("ats.host/notification/getAllDestinations", "{}", token, "application/json");
        // Both the GOOGLE_MOBILE_APP type and the HUB_ID string must appear in the destinations
        // response, which ties the saved destination to this device's push registration.
        assertTrue(destinations, destinations.contains("\"GOOGLE_MOBILE_APP\"") && destinations.contains("\"HUB_ID\""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void physicalCardLowBalanceAlertIsSaved() throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), NotificationsMenuActivity.class)
                .putExtra("CustomerObj", user.getCustomer()));
        RunDriver.settle(300);
        d.tapOnceShown("notificationMenu");
        d.followStarted();
        NotificationPrestoCardActivity screen = (NotificationPrestoCardActivity) d.current();
        screen.binding.simpleSwitch1.setChecked(true);
        // Progress 4 is expected to be stored as NotificationParameter 5.0, as the assertion
        // further down pins.
        screen.binding.seekBar.setProgress(4);
        // the screen ignores taps within 1.5 s of the last one; the test clock starts near zero
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        d.tapOnceShown("btnapplypresto");
        for (int i = 0; i < 600 && !screen.isFinishing(); i++) RunDriver.settle(100);

        // Reads the stub's stored alert for this customer, selected with 1; the case treats it as
        // the low-balance alert the switch turned on.
        JsonObject lowBalance = StubBackend.state().pushAlert(user.getCustomer().getId(), 1);
        assertTrue(String.valueOf(lowBalance), lowBalance.get("NotificationEnabled").getAsBoolean());
        assertEquals(5.0, lowBalance.get("NotificationParameter").getAsDouble(), 0);
        assertTrue(screen.isFinishing());
    }
}
