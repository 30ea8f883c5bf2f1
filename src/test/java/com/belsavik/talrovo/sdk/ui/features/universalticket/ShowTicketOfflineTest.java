/*
 * Drives the app from its e-ticket list into the SDK's ticket screen twice and checks the product
 * name shows both times. The first open has the stub backend serving and the second has it
 * stopped. The backend is started once for the class, stopped partway through the test and started
 * again in the finally block, so tests that run later find it serving even if an assertion fails.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/**
 * The e-ticket the landing page's start synced into the SDK's wallet, opened with the e-ticket list row's Activate,
 * shows in the SDK's ticket screen; with the stub stopped it still shows, from the SDK's stored wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowTicketOfflineTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void syncedTicketShowsInTheTicketScreenOfflineToo() throws Exception {
        RunDriver d = BuyETicketTest.toTheList();
        // The label comes from the current activity's resources, so the lookup follows the app's
        // own string rather than a fixed text.
        String activate = d.current().getString(R.string.e_ticket_activate);
        BuyETicketTest.listed(d, activate);
        BuyETicketTest.tapWhenShown(d, activate);
        assertEquals(UniversalTicketActivity.class, d.current().getClass());
        String online = d.screenOnceShown("Single Ride E-Ticket");
        assertTrue(online, online.contains("Single Ride E-Ticket"));
        // Going back, letting the main loop run and then following any started activity are all
        // needed before the list can be asserted as the current screen.
        d.back();
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(ETicketListActivity.class, d.current().getClass());
        StubBackend.stop();
        try {
            // The same row is tapped again with no backend, so this open can rely only on what the
            // SDK already holds.
            BuyETicketTest.tapWhenShown(d, activate);
            assertEquals(UniversalTicketActivity.class, d.current().getClass());
            String offline = d.screenOnceShown("Single Ride E-Ticket");
            assertTrue(offline, offline.contains("Single Ride E-Ticket"));
        } finally {
            StubBackend.startAndPointApp();
        }
    }
}
