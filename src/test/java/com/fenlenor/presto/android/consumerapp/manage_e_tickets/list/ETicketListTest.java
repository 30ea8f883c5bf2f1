package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;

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

    /** An account with no account id has no tickets to request: the list does not stay loading. (JUnit orders by the
     *  name's hash: this runs last, as a spinner left turning would hold the next case's start.) */
    @Test
    public void withoutAnAccountIdTheListDoesNotStayLoading() throws Exception {
        RunDriver d = BuyETicketTest.toTheLandingPage();
        d.tapOnceShown("menuButton");
        MediaInstanceHelper.INSTANCE.getAccount().setAccountId("");
        d.tapOnceShown("rl_eTicket");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(3000);
        Object state = ((ETicketListActivity) d.current()).viewModel.getTicketsState().getValue();
        assertFalse(String.valueOf(state), state instanceof ApiStateETicket.GetTicketByAccountIdLoading);
    }
}
