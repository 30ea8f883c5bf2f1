package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/** From the card's Info tab, "Request card refund": a reason and the cheque method, confirmed through the refund
 *  screens, file a refund request for the card in the stub, which locks the card. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the method list lays out below the reason.
@Config(qualifiers = "h1600dp")
public class RefundTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void confirmFilesTheRefundRequest() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tap("btnDialogNo"); // the biometric offer, turned down
        d.tap("My card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tap("Payment yes"); // no wallet on this device
        d.tap("rlPrestoCard");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tap("Info tab");
        RunDriver.settle(500);
        // The stub's number (3124567890123456) as the Info tab spaces it (Util.formatWithSpaces).
        assertTrue(d.screenText(), d.screenText().contains("312456 7890 1234 56"));
        d.tap("cv_request_refund"); // the "Request card refund" row
        RunDriver.settle(500);
        d.followStarted();
        waitFor(d, "Select one");
        assertEquals(RequestRefundActivity.class, d.current().getClass());
        d.tap("Select one"); // the reason dropdown
        waitFor(d, "Refund reason1");
        d.tap("Refund reason1");
        RunDriver.settle(300);
        screen(d);
        d.tap("Payment method cheque");
        RunDriver.settle(300);
        d.tap("Next");
        // The summary of the balance paid by cheque, then the terms (bounded waits: CI's machine is slow).
        waitFor(d, "Refund method selected");
        d.tap("Next");
        waitFor(d, "Yes i understand");
        d.tap("Yes i understand");
        for (int i = 0; i < 100 && !"BLOCKED".equals(StubBackend.state().statusOf("3124 5678 9012 3456")); i++) RunDriver.settle(100);
        waitFor(d, "Back to dashboard");

        List<JsonObject> refunds = StubBackend.state().refundsOf("3124 5678 9012 3456");
        assertEquals(1, refunds.size());
        assertEquals("LEAVING_CITY", refunds.get(0).get("refundReason").getAsString());
        assertEquals("CHEQUE", refunds.get(0).get("refundMethod").getAsString());
        // The refund locks the card, and the success screen follows the lock.
        assertEquals("BLOCKED", StubBackend.state().statusOf("3124 5678 9012 3456"));
        assertTrue(d.screenText(), d.screenText().contains("Back to dashboard"));
    }

    static String screen(RunDriver d) {
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        return d.screenText();
    }

    static void waitFor(RunDriver d, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !screen(d).contains(text); i++) RunDriver.settle(100);
    }
}
