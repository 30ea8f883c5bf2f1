package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** A group purchase stands as one row of the e-ticket list; its group screen lists the group's tickets (getByGroupId). */
@RunWith(RobolectricTestRunner.class)
public class GroupETicketTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void groupRowOpensTheGroupsTickets() throws Exception {
        List<String> group = StubBackend.state().addGroupETickets("ACC-100200", "GRP-7", "ETKT-DAY", 3);
        SignedIn.asStubUser();
        ETicketListActivity activity = Robolectric.buildActivity(ETicketListActivity.class).setup().get();
        ETicketListViewModel vm = activity.viewModel;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.requestRefresh(true);
        // The list counts as loaded once its rows stand and its loading state has ended (a load still
        // in progress makes the next request return at once).
        for (int i = 0; i < 400 && (vm.getTicketList().size() < 2
                || vm.getTicketsState().getValue() instanceof ApiStateETicket.GetTicketByAccountIdLoading); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RowETicketListModel row = null;
        for (RowETicketListModel r : vm.getTicketList()) if ("GRP-7".equals(r.getGroupIdentifierId())) row = r;
        assertEquals(String.valueOf(vm.getTicketList()), 2, vm.getTicketList().size());

        // "See group tickets": the row is selected and the group screen loads its tickets.
        RowETicketListModel chosen = row;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.setSelectedGroupTicket(chosen, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.getTicketsByAccountID(cont));
        for (int i = 0; i < 400 && vm.getDisplayedTickets().size() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> shown = new ArrayList<>();
        for (RowETicketListModel r : vm.getDisplayedTickets()) shown.add(r.getTicketId());
        assertEquals(group, shown);
    }
}
