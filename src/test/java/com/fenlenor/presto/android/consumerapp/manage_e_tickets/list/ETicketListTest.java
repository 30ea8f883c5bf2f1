package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/**
 * The e-ticket list loads the stations and then lists the stub's unused e-ticket of the account; sending
 * it to another registered user's email moves it to that account in the stub.
 */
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

        SetEmailKt.setEmail(vm, " sam.rider@mail.example ");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.sendETicket(vm.getTicketList().get(0), cont));
        for (int i = 0; i < 100 && !(vm.getTicketsState().getValue() instanceof ApiStateETicket.SendETicketSuccess); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(String.valueOf(vm.getTicketsState().getValue()), "ACC-100300", StubBackend.state().ticketAccount("ET-SEED-1"));
    }
}
