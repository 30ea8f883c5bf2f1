package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** From the landing page's menu, e-tickets: Print on a printable e-ticket fetches its PDF (ticket/get), keeps it and
 *  opens it in a PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class PrintETicketTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void printOpensTheTicketsPdf() throws Exception {
        StubBackend.state().addPrintETicket("ETKT-PRINT", "Printable E-Ticket", 330, 1);
        String id = StubBackend.state().addETicket("ACC-100200", "ETKT-PRINT");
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
        // As in SendETicketTest: the list's first frame comes after the stub's answer and clears it; the user's tab
        // change (away and back) lists the tickets again.
        d.tapOnceShown("E ticket active");
        d.screenOnceShown("E ticket empty active");
        d.tapOnceShown("E ticket available");
        d.screenOnceShown("Printable E-Ticket");

        Activity list = d.current();
        d.tapExact(list.getString(R.string.e_ticket_print));
        Intent chooser = null;
        for (int i = 0; i < 600 && chooser == null; i++) {
            RunDriver.settle(100);
            chooser = shadowOf(list).getNextStartedActivity();
        }

        assertNotNull(d.screenText(), chooser);
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        File pdf = new File(list.getFilesDir(), id + ".pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
    }
}
