package com.fenlenor.presto.android.consumerapp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The landing page registers this device for push at the push hub: the stub holds the device's installation. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHubTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void landingPageRegistersTheDevice() throws Exception {
        SignedIn.asStubUser();
        String accountId = StubBackend.state().accountIdOf(BackendState.USER_EMAIL);
        String installationId = "5f1e2d3c4b5a6978-" + accountId;
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        for (int i = 0; i < 100 && !MediaInstanceHelper.INSTANCE.getCustomerFlag(); i++) RunDriver.settle(100);
        RunDriver.settle(500);
        LandingPageActivity landing = (LandingPageActivity) d.current();
        // The hub's GET found no installation for this device, so the app asks FCM for its token; FCM has no
        // app here (no Firebase configuration), so the test hands the token to the app's listener as FCM would.
        new PushTokenCompleteListener(new NotificationHub(landing, accountId, landing.remoteDataSource,
                landing.appSharePreferences), 0).onComplete(Tasks.forResult("fcm-token-1"));
        for (int i = 0; i < 100 && StubBackend.state().installation(installationId) == null; i++) RunDriver.settle(100);

        JsonObject installation = StubBackend.state().installation(installationId);
        assertNotNull(installation);
        assertEquals("fcm-token-1", installation.get("pushChannel").getAsString());
        assertEquals("FcmV1", installation.get("platform").getAsString());
        assertEquals(installationId, installation.getAsJsonArray("tags").get(0).getAsString());
    }
}
