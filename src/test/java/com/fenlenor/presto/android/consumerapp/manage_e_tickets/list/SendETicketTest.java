package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Sending an e-ticket from the landing page's menu, e-tickets, the ticket's Send: to another account's email the
 *  stub moves the ticket and the result screen says it was sent. Before that, an address that is not an email gives
 *  the code's email message, and an email with no account (the stub's recipient_not_found) the code's send error,
 *  the ticket staying on the account. */
@RunWith(RobolectricTestRunner.class)
public class SendETicketTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void sendsTheTicketAfterAMistakeAndAnEmailWithNoAccount() throws Exception {
        String owner = StubBackend.state().ticketAccount("ET-SEED-1");
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tapOnceShown("menuButton");
        d.tapOnceShown("rl_eTicket");
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(ETicketListActivity.class, d.current().getClass());
        // Under Robolectric the list's first frame comes after the stub's answer and clears it; the user's tab
        // change (away and back) lists the tickets again.
        d.tapOnceShown("E ticket active");
        d.screenOnceShown("E ticket empty active");
        d.tapOnceShown("E ticket available");
        d.screenOnceShown("Single Ride E-Ticket");
        String send = d.current().getString(R.string.e_ticket_send);
        String field = d.current().getString(R.string.e_ticket_enter_email_small);
        String sendTicket = d.current().getString(R.string.e_ticket_send_ticket);
        d.tapExact(send);
        d.screenOnceShown(sendTicket);

        // A harmless mistake first: not an email.
        d.type(field, "sam.rider@");
        RunDriver.settle(300);
        d.tapExact(sendTicket);
        String emailMessage = d.current().getString(R.string.e_ticket_email_error);
        String shown = d.screenOnceShown(emailMessage);
        assertTrue(shown, shown.contains(emailMessage));

        // Then, in the same field, an email that has no account: the stub's recipient_not_found.
        d.type("sam.rider@", "nobody@mail.example");
        RunDriver.settle(300);
        d.tapExact(sendTicket);
        String sendError = d.current().getString(R.string.e_ticket_send_error);
        shown = d.screenOnceShown(sendError);
        assertTrue(shown, shown.contains(sendError));
        assertEquals(owner, StubBackend.state().ticketAccount("ET-SEED-1"));

        // Back to the e-tickets, and the ticket sent to another account's email.
        d.tapOnceShown(d.current().getString(R.string.e_ticket_offline_view_e_tickets));
        d.tapOnceShown("E ticket active"); // as at the start: the list comes back on a tab change
        d.screenOnceShown("E ticket empty active");
        d.tapOnceShown("E ticket available");
        d.screenOnceShown("Single Ride E-Ticket");
        d.tapExact(send);
        d.screenOnceShown(sendTicket);
        d.type(field, "sam.rider@mail.example");
        RunDriver.settle(300);
        d.tapExact(sendTicket);
        String sent = d.current().getString(R.string.e_ticket_send_success);
        String screen = d.screenOnceShown(sent);
        assertTrue(screen, screen.contains(sent));
        assertEquals("ACC-100300", StubBackend.state().ticketAccount("ET-SEED-1"));
    }
}
