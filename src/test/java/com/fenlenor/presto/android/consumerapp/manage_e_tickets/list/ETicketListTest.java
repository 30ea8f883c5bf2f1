package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** The e-ticket list loads the stations and then lists the stub's unused e-ticket of the account. */
@RunWith(RobolectricTestRunner.class)
public class ETicketListTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void listsTheAccountsTickets() throws Exception {
        SignedIn.asStubUser();
        ETicketListActivity activity = Robolectric.buildActivity(ETicketListActivity.class).setup().get();
        ETicketListViewModel vm = activity.viewModel;
        // The screen's first frame clears the list (its LaunchedEffect); here the stub answered before
        // that frame, so the list is shown again the way the screen refreshes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.requestRefresh(true);
        for (int i = 0; i < 100 && vm.getTicketList().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(String.valueOf(vm.getTicketsState().getValue()), 1, vm.getTicketList().size());
        assertEquals("ET-SEED-1", vm.getTicketList().get(0).getTicketId());
        assertEquals("Single Ride E-Ticket", vm.getTicketList().get(0).getProductName());
    }
}
