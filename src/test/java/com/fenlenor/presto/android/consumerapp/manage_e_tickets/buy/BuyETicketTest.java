package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** The buy screen loads the transit agencies it offers (domain 53, the ten ids it asks for) from the stub. */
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
}
