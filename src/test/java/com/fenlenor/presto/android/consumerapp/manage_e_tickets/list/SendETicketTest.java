package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Sending an e-ticket to an address that is not an email gives the code's message and moves nothing. */
@RunWith(RobolectricTestRunner.class)
public class SendETicketTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void invalidEmailIsRefused() throws Exception {
        SignedIn.asStubUser();
        String owner = StubBackend.state().ticketAccount("ET-SEED-1");
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), ETicketListActivity.class));
        ETicketListActivity activity = (ETicketListActivity) driver.current();
        // As in ETicketListTest: the screen's first frame clears the list, which then refreshes.
        RunDriver.settle(100);
        activity.requestRefresh(true);
        for (int i = 0; i < 100 && activity.viewModel.getTicketList().isEmpty(); i++) RunDriver.settle(100);
        RunDriver.settle(500);
        RunDriver.measureCompose(activity.getWindow().getDecorView());

        driver.tapExact(activity.getString(R.string.e_ticket_send));
        RunDriver.settle(1000);
        RunDriver.measureCompose(activity.getWindow().getDecorView());
        driver.type(activity.getString(R.string.e_ticket_enter_email_small), "sam.rider@");
        RunDriver.settle(300);
        driver.tapExact(activity.getString(R.string.e_ticket_send_ticket));
        String message = activity.getString(R.string.e_ticket_email_error);
        for (int i = 0; i < 50 && !driver.screenText().contains(message); i++) RunDriver.settle(100);

        String screen = driver.screenText();
        assertTrue(screen, screen.contains(message));
        assertEquals(owner, StubBackend.state().ticketAccount("ET-SEED-1"));
    }
}
