package com.belsavik.talrovo.sdk.ui.features.universalticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.belsavik.talrovo.sdk.converters.JsonConverter;
import com.belsavik.talrovo.sdk.internal.models.ticket.RawTicket;
import com.belsavik.talrovo.sdk.jobs.ticket.delete.DeleteTicketJob;
import com.belsavik.talrovo.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.talrovo.sdk.platform.storage.PlatformCredentialStorage;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketActionHandler;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/**
 * A ticket the SDK holds on the device (as a wallet sync left it) opens from the e-ticket list in the
 * SDK's ticket screen, which shows the ticket's data without the network.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowTicketOfflineTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void storedTicketShowsInTheTicketScreen() throws Exception {
        SignedIn.asStubUser();
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        AndroidTalroVoSdk sdk = application.getTalroVoSDK();
        for (int i = 0; sdk == null && i < 600; i++) {
            Thread.sleep(50);
            sdk = application.getTalroVoSDK();
        }
        assertNotNull(sdk);
        // The ticket's owner is the device the SDK installed at its start (its app id, once stored).
        PlatformCredentialStorage credentials = sdk.getServiceForClass(PlatformCredentialStorage.class);
        String appId = credentials.getCredential("appId").getData();
        for (int i = 0; appId == null && i < 600; i++) {
            Thread.sleep(50);
            appId = credentials.getCredential("appId").getData();
        }
        assertNotNull(appId);
        long now = System.currentTimeMillis();
        JSONObject ticket = new JSONObject()
                .put("id", "SDK-OFFLINE-1")
                .put("ownerId", appId)
                .put("productName", "Offline Day Pass")
                .put("giftStatus", "NON_ELIGIBLE")
                .put("offerStatus", "NONE")
                .put("fareType", "ADULT")
                .put("purchaseTimestamp", now - 7_200_000L)
                .put("price", new JSONObject().put("amount", 330).put("currencyCode", "CAD"))
                .put("ticketSymbols", new org.json.JSONArray())
                .put("validityPeriod", new JSONObject().put("validityStart", now - 3_600_000L).put("validityEnd", now + 86_400_000L))
                .put("activationDetails", new JSONObject().put("activations", 0).put("maxActivations", 1).put("activationDurationMinutes", 90));
        assertEquals(null, sdk.getServiceForClass(SaveTicketsJob.class)
                .saveTickets(Collections.singletonList(
                        sdk.getServiceForClass(JsonConverter.class).fromJsonObject(ticket, RawTicket.class))).getError());

        // The list screen only hosts the call here; it is not started, so it loads nothing of its own.
        ETicketListActivity list = Robolectric.buildActivity(ETicketListActivity.class).get();
        new ETicketActionHandler(list, 1).invoke(row("SDK-OFFLINE-1"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(UniversalTicketActivity.class.getName(), next.getComponent().getClassName());

        UniversalTicketActivity screen = Robolectric.buildActivity(UniversalTicketActivity.class, next).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Offline Day Pass"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(screen.getWindow().getDecorView(), texts);
        }
        // The SDK outlives this test in the JVM: leave its storage as it was found.
        sdk.getServiceForClass(DeleteTicketJob.class).deleteTicket("SDK-OFFLINE-1");
        assertTrue(texts.toString(), texts.contains("Offline Day Pass"));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static RowETicketListModel row(String ticketId) {
        return new RowETicketListModel("SINGLE", "", false, false, "", false, "ETICKET", "SINGLE", ticketId,
                "P-1", "Offline Day Pass", "", 3.3, 1, 1, 1, "Adult", "ADULT", 1, "Transit", 0, false,
                "", "", true, false, -1, -1, "", "", false, "", "", new Pair<>(0f, false), null, "", "", "", "", "");
    }
}
