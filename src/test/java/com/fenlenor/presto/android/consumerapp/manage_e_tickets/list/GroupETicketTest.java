package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/** A group purchase stands as one row of the e-ticket list (landing page, menu, e-tickets); its "See group tickets"
 *  opens the group screen, which lists the group's tickets (getByGroupId). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2600dp") // a screen that shows the group's three tickets
public class GroupETicketTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void groupRowOpensTheGroupsTickets() throws Exception {
        StubBackend.state().addGroupETickets("ACC-100200", "GRP-7", "ETKT-DAY", 3);
        RunDriver d = BuyETicketTest.toTheList();
        String see = d.current().getString(R.string.e_ticket_see_group_tickets);
        String list = BuyETicketTest.listed(d, see);
        // The held single ticket and the group's one row.
        assertEquals(list, 1, list.split("Single Ride E-Ticket", -1).length - 1);
        assertEquals(list, 1, list.split("Day Pass E-Ticket", -1).length - 1);

        BuyETicketTest.tapWhenShown(d, see);
        String group = d.screenOnceShown("Day Pass E-Ticket");
        for (int i = 0; i < 50 && group.split("Day Pass E-Ticket", -1).length - 1 < 3; i++) group = d.screenOnceShown("Day Pass E-Ticket");
        assertEquals(group, 3, group.split("Day Pass E-Ticket", -1).length - 1);
    }
}
