package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** The buy screen loads the transit agencies it offers (domain 53, the ten ids it asks for) and the e-ticket
 *  products of the stub catalogue (eligible products for media type TICKT). */
@RunWith(RobolectricTestRunner.class)
public class BuyETicketTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void buyScreenListsTheTransitAgencies() throws Exception {
        SignedIn.asStubUser();
        BuyETicketActivity activity = Robolectric.buildActivity(BuyETicketActivity.class).setup().get();
        BuyETicketViewModel vm = activity.viewModel;
        for (int i = 0; i < 100 && vm.getFromStation().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(vm.getFromStation().getValue());
        assertEquals(10, vm.getFromStation().getValue().size());
        assertEquals("TTC", vm.getFromStation().getValue().get(0).getEnLabel());
    }

    @Test
    public void buyScreenListsTheAgencysETicketProducts() throws Exception {
        SignedIn.asStubUser();
        BuyETicketActivity activity = Robolectric.buildActivity(BuyETicketActivity.class).setup().get();
        BuyETicketViewModel vm = activity.viewModel;
        for (int i = 0; i < 100 && vm.getStationList().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The stub catalogue's two TTC e-tickets (TICKT_MOB), one all-ages row each.
        List<String> names = new ArrayList<>();
        for (RowETicketModel row : vm.getStationList()) {
            assertEquals(1, row.getTransitAgencyId());
            assertEquals("TICKT_MOB", row.getTicketTypeConst());
            names.add(row.getProductName());
        }
        assertEquals(Arrays.asList("Single Ride E-Ticket", "Day Pass E-Ticket"), names);
    }
}
