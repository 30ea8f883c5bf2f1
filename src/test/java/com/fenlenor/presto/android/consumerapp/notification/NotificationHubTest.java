/*
 * Checks that opening the landing page for the signed-in stub user makes the app register an
 * installation at the push hub, which the stub backend then holds. The installation id joins a
 * fixed prefix to the stub user's account id. Each case opens the landing page through a
 * RunDriver, polls the stub's state until that installation appears, and asserts on its JSON: push
 * channel, platform, tag, and the language of the message template. The second case first clears
 * the process-wide registration flag and deletes any earlier installation under the same id, so an
 * earlier case's registration cannot stand in for its own.
 */
package com.fenlenor.presto.android.consumerapp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The landing page registers this device for push at the push hub with its FCM token: the stub holds the device's installation. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHubTest {

    /**
     * Runs once per class: starts the stub backend and points the app at it before any case signs
     * in or opens a screen.
     */
    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void landingPageRegistersTheDevice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SignedIn.asStubUser();
        // The tag assertion below requires this same string as the installation's first tag, so
        // the id and the tag must stay built the same way.
        String installationId = "5f1e2d3c4b5a6978-" + StubBackend.state().accountIdOf(BackendState.USER_EMAIL);
        new RunDriver().open(new Intent(app, LandingPageActivity.class));
        // Polls up to 600 times, settling 100 ms each time, so about 60 s of settling at most, and
        // stops as soon as the stub holds the installation; on a timeout the loop just ends and
        // the assertNotNull below fails.
        for (int i = 0; i < 600 && StubBackend.state().installation(installationId) == null; i++) RunDriver.settle(100);

        JsonObject installation = StubBackend.state().installation(installationId);
        assertNotNull(installation);
        // The push channel must equal this process's FCM token, read from the same Firebase
        // messaging instance the app uses.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), installation.get("pushChannel").getAsString());
        assertEquals("FcmV1", installation.get("platform").getAsString());
        assertEquals(installationId, installation.getAsJsonArray("tags").get(0).getAsString());
    }

    /**
     * The "fr" qualifier gives the device a French locale while the saved preference says English,
     * so the registered template must follow the preference and not the locale.
     */
    @Test
    @Config(qualifiers = "fr")
    public void savedEnglishKeepsEnglishPushTextOnAFrenchDevice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SignedIn.asStubUser();
        AppSharePreferences.getInstance(app).putString("languageselect", "en");
        // the landing page registers once per process unless this flag is cleared
        MediaInstanceHelper.INSTANCE.setCustomerFlag(false);
        String installationId = "5f1e2d3c4b5a6978-" + StubBackend.state().accountIdOf(BackendState.USER_EMAIL);
        // an installation left by another case would hide this registration
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(StubBackend.PROPERTY).replaceAll("/$", "")
                + "/hub/Notification-ciam/installations/" + installationId).openConnection();
        // A DELETE on the hub's installation path for this id removes whatever an earlier case
        // registered; getResponseCode is what sends the request, and its code is not checked.
        c.setRequestMethod("DELETE");
        c.getResponseCode();
        new RunDriver().open(new Intent(app, LandingPageActivity.class));
        for (int i = 0; i < 600 && StubBackend.state().installation(installationId) == null; i++) RunDriver.settle(100);

        JsonObject installation = StubBackend.state().installation(installationId);
        // Cleared again after the poll so that later cases in the same process can register again.
        MediaInstanceHelper.INSTANCE.setCustomerFlag(false);
        assertNotNull(installation);
        String template = installation.getAsJsonObject("templates").getAsJsonObject("MessageTemplate").get("body").getAsString();
        // The template body has to reference the English message field, which shows the saved
        // language chose the template.
        assertTrue(template, template.contains("$(message_en)"));
    }
}
