package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** From the landing page's menu, e-tickets: the list shows the account's one unused e-ticket (the stub's), with its
 *  Activate and Send. */
@RunWith(RobolectricTestRunner.class)
public class ETicketListTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void listsTheAccountsTickets() throws Exception {
        RunDriver d = BuyETicketTest.toTheList();
        String list = BuyETicketTest.listed(d, "Single Ride E-Ticket");

        assertEquals(1, StubBackend.state().eTicketsOf("ACC-100200").size());
        assertEquals(list, 1, list.split("Single Ride E-Ticket", -1).length - 1);
        assertTrue(list, list.contains(d.current().getString(R.string.e_ticket_activate))
                && list.contains(d.current().getString(R.string.e_ticket_send)));
    }
}
