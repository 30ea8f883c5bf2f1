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

    private static void waitFor(RunDriver d, String text) throws Exception {
        for (int i = 0; i < 100 && !screen(d).contains(text); i++) RunDriver.settle(100);
    }

    private static String screen(RunDriver d) {
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        return d.screenText();
    }

    @Test
    public void sendsTheTicketAfterAMistakeAndAnEmailWithNoAccount() throws Exception {
        String owner = StubBackend.state().ticketAccount("ET-SEED-1");
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tap("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tap("menuButton");
        d.tap("rl_eTicket");
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(ETicketListActivity.class, d.current().getClass());
        // Under Robolectric the list's first frame comes after the stub's answer and clears it; the user's tab
        // change (away and back) lists the tickets again.
        waitFor(d, "E ticket active");
        d.tap("E ticket active");
        waitFor(d, "E ticket empty active");
        d.tap("E ticket available");
        waitFor(d, "Single Ride E-Ticket");
        String send = d.current().getString(R.string.e_ticket_send);
        String field = d.current().getString(R.string.e_ticket_enter_email_small);
        String sendTicket = d.current().getString(R.string.e_ticket_send_ticket);
        d.tapExact(send);
        waitFor(d, sendTicket);

        // A harmless mistake first: not an email.
        d.type(field, "sam.rider@");
        RunDriver.settle(300);
        d.tapExact(sendTicket);
        String emailMessage = d.current().getString(R.string.e_ticket_email_error);
        waitFor(d, emailMessage);
        assertTrue(screen(d), screen(d).contains(emailMessage));

        // Then, in the same field, an email that has no account: the stub's recipient_not_found.
        d.type("sam.rider@", "nobody@mail.example");
        RunDriver.settle(300);
        d.tapExact(sendTicket);
        String sendError = d.current().getString(R.string.e_ticket_send_error);
        waitFor(d, sendError);
        assertTrue(screen(d), screen(d).contains(sendError));
        assertEquals(owner, StubBackend.state().ticketAccount("ET-SEED-1"));

        // Back to the e-tickets, and the ticket sent to another account's email.
        d.tap(d.current().getString(R.string.e_ticket_offline_view_e_tickets));
        waitFor(d, "E ticket active");
        d.tap("E ticket active"); // as at the start: the list comes back on a tab change
        waitFor(d, "E ticket empty active");
        d.tap("E ticket available");
        waitFor(d, "Single Ride E-Ticket");
        d.tapExact(send);
        waitFor(d, sendTicket);
        d.type(field, "sam.rider@mail.example");
        RunDriver.settle(300);
        d.tapExact(sendTicket);
        String sent = d.current().getString(R.string.e_ticket_send_success);
        waitFor(d, sent);

        String screen = screen(d);
        assertTrue(screen, screen.contains(sent));
        assertEquals("ACC-100300", StubBackend.state().ticketAccount("ET-SEED-1"));
    }
}
