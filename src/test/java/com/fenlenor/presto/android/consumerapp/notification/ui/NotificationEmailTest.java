package com.fenlenor.presto.android.consumerapp.notification.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stubs.backend.StubBackend;

/** Turning on email offers and applying stores the user's promotional consent in the stub. */
@RunWith(RobolectricTestRunner.class)
public class NotificationEmailTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void applyStoresPromotionalConsent() throws Exception {
        SignedIn.asStubUser();
        String token = B2cUtils.INSTANCE.getStoredTokens(RuntimeEnvironment.getApplication()).getFirst();
        String before = consent(token).toString();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), NotificationEmailActivity.class));
        RunDriver.settle(500);
        NotificationEmailActivity screen = (NotificationEmailActivity) d.current();
        screen.binding.notificationEmailSwitch.setChecked(true);
        // the screen ignores taps within 1.5 s of the last one; the test clock starts near zero
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        d.tapOnceShown("btn_email_apply");

        JsonObject consent = consent(token);
        for (int i = 0; i < 600 && !consent.toString().contains("\"promotional\":true"); i++, consent = consent(token)) RunDriver.settle(100);
        // the stub's user and the tap guard (static, while each test's clock restarts) are left as they were
        AppBaseActivity.lastClickTime = 0;
        SignedIn.post("ats.host/account/updateConsent", "{\"consent\":" + before + "}", token, "application/json");
        assertTrue(consent.toString(), consent.getAsJsonObject("casl").get("promotional").getAsBoolean());
    }

    static JsonObject consent(String token) throws Exception {
        return JsonParser.parseString(SignedIn.post("ats.host/account/getConsent", "{}", token, "application/json"))
                .getAsJsonObject().getAsJsonObject("consent");
    }
}
