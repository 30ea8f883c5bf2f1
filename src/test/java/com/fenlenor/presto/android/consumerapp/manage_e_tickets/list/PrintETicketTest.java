package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Print on a printable e-ticket fetches its PDF (ticket/get), keeps it and opens it in a PDF viewer. */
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
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), ETicketListActivity.class));
        ETicketListActivity activity = (ETicketListActivity) driver.current();
        // As in ETicketListTest: the screen's first frame clears the list, which then refreshes.
        RunDriver.settle(100);
        activity.requestRefresh(true);
        for (int i = 0; i < 100 && activity.viewModel.getTicketList().size() < 2; i++) RunDriver.settle(100);
        RunDriver.settle(500);
        RunDriver.measureCompose(activity.getWindow().getDecorView());

        driver.tapExact(activity.getString(R.string.e_ticket_print));
        Intent chooser = null;
        for (int i = 0; i < 50 && chooser == null; i++) {
            RunDriver.settle(100);
            chooser = shadowOf(activity).getNextStartedActivity();
        }

        assertNotNull(driver.screenText(), chooser);
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        File pdf = new File(activity.getFilesDir(), id + ".pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
    }
}
