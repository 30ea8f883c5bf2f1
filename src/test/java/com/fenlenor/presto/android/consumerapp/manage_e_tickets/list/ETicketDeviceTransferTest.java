package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The account's e-tickets are on another device (the stub's own call): the e-ticket list from the menu offers to
 *  move them here. Cancel keeps them there (the list offers no Buy; under Robolectric its first frame has cleared the
 *  rows, which a tab change, asking again, would list with an Activate that opens nothing); at the list's next
 *  opening Continue moves the account to this device (one change fewer) and the list shows its ticket, with Buy. */
@RunWith(RobolectricTestRunner.class)
public class ETicketDeviceTransferTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void movesTheTicketsHereAfterOneCancel() throws Exception {
        BackendState s = StubBackend.state();
        s.sdkAccountOnDevice("ACC-100200", "another-phone");
        RunDriver d = BuyETicketTest.toTheLandingPage();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 600 && app.getBelsavikLoginResponse() == null; i++) RunDriver.settle(100);

        openTheList(d);
        d.tapOnceShown("E ticket device transfer cancel");
        RunDriver.settle(2000);
        String list = d.screenOnceShown("Single Ride E-Ticket|E ticket empty");
        assertFalse(list, list.contains("Title buy e ticket") || list.contains("E ticket device transfer"));
        assertEquals("another-phone", s.sdkAccountDevice("ACC-100200"));

        d.back();
        RunDriver.settle(500);
        d.followStarted();
        openTheList(d);
        d.tapOnceShown("E ticket device transfer continue");
        list = d.screenOnceShown("Title buy e ticket");
        assertTrue(list, list.contains("Title buy e ticket") && list.contains("Single Ride E-Ticket"));
        assertTrue(s.sdkInstalledDevices().containsKey(s.sdkAccountDevice("ACC-100200")));
        assertEquals(2, s.sdkDeviceChangesLeft("ACC-100200"));
    }

    private static void openTheList(RunDriver d) throws Exception {
        RunDriver.settleAppClock(2000); // past the tap debounce
        d.tapOnceShown("menuButton");
        d.tapOnceShown("rl_eTicket");
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(ETicketListActivity.class, d.current().getClass());
    }
}
