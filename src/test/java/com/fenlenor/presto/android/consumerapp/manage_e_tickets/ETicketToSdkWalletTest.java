package com.fenlenor.presto.android.consumerapp.manage_e_tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;
import com.belsavik.talrovo.sdk.ui.features.universalticket.UniversalTicketActivity;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/** An e-ticket bought from the list's Buy (BuyETicketTest's route, paid with Google Pay) reaches the SDK's wallet,
 *  once the landing page's start (back from the list) syncs it, and the bought row's Activate opens it in the SDK's
 *  ticket screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a screen that shows the list's two tickets
public class ETicketToSdkWalletTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void boughtETicketSyncsIntoTheSdkWalletAndShows() throws Exception {
        RunDriver d = BuyETicketTest.buyASingleRide();
        List<com.google.gson.JsonObject> tickets = StubBackend.state().eTicketsOf("ACC-100200");
        String bought = tickets.get(tickets.size() - 1).get("ticketId").getAsString();
        String activate = d.current().getString(R.string.e_ticket_activate);
        // The list does not sync the SDK's wallet; back is the landing page, whose start syncs it.
        d.back();
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(LandingPageActivity.class, d.current().getClass());

        AndroidTalroVoSdk sdk = ((BaseApplication) RuntimeEnvironment.getApplication()).getTalroVoSDK();
        List<String> synced = new ArrayList<>();
        for (int i = 0; i < 600 && !synced.contains(bought); i++) {
            RunDriver.settle(100);
            synced.clear();
            for (TicketSummary t : sdk.getWalletUseCases().getWalletContents().getResponse().getInactive()) synced.add(t.getTicketId());
        }
        assertTrue(synced.toString(), synced.contains(bought));
        RunDriver.settleAppClock(2000); // past the tap debounce
        d.tapOnceShown("menuButton");
        d.tapOnceShown("rl_eTicket");
        RunDriver.settle(500);
        d.followStarted();
        BuyETicketTest.listed(d, activate);

        BuyETicketTest.tapWhenShown(d, activate); // the first row, the ticket just bought
        assertEquals(UniversalTicketActivity.class, d.current().getClass());
        String shown = d.screenOnceShown("Single Ride E-Ticket");
        assertTrue(shown, shown.contains("Single Ride E-Ticket"));
    }
}
