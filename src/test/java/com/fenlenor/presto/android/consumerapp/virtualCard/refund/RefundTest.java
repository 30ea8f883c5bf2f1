package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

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
import org.robolectric.shadows.ShadowActivity;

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
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        d.tapOnceShown("My card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Payment yes"); // no wallet on this device
        d.tapOnceShown("rlPrestoCard");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Info tab");
        // The stub's number (3124567890123456) as the Info tab spaces it (Util.formatWithSpaces).
        assertTrue(d.screenText(), d.screenOnceShown("312456 7890 1234 56").contains("312456 7890 1234 56"));
        d.tapOnceShown("cv_request_refund"); // the "Request card refund" row
        RunDriver.settle(500);
        d.followStarted();
        d.screenOnceShown("Select one");
        assertEquals(RequestRefundActivity.class, d.current().getClass());
        d.tapOnceShown("Select one"); // the reason dropdown
        d.tapOnceShown("Refund reason1");
        RunDriver.settle(300);
        d.tapOnceShown("Payment method cheque");
        RunDriver.settle(300);
        d.tapOnceShown("Next");
        // The summary of the balance paid by cheque, then the terms (bounded waits: CI's machine is slow).
        d.screenOnceShown("Refund method selected");
        d.tapOnceShown("Next");
        d.tapOnceShown("Yes i understand");
        for (int i = 0; i < 600 && !"BLOCKED".equals(StubBackend.state().statusOf("3124 5678 9012 3456")); i++) RunDriver.settle(100);
        d.screenOnceShown("Back to dashboard");

        List<JsonObject> refunds = StubBackend.state().refundsOf("3124 5678 9012 3456");
        assertEquals(1, refunds.size());
        assertEquals("LEAVING_CITY", refunds.get(0).get("refundReason").getAsString());
        assertEquals("CHEQUE", refunds.get(0).get("refundMethod").getAsString());
        // The refund locks the card, and the success screen follows the lock.
        assertEquals("BLOCKED", StubBackend.state().statusOf("3124 5678 9012 3456"));
        assertTrue(d.screenText(), d.screenText().contains("Back to dashboard"));
    }

    /** On a card with a pass, "Request card refund" shows the refund dialog; its OK closes it, and the next tap on
     *  the row shows it again. */
    @Test
    public void refundDialogForACardWithPassesShowsOnEachTap() throws Exception {
        StubBackend.stop(); // a fresh stub, whichever case ran first: the other one locks the card
        StubBackend.startAndPointApp();
        StubBackend.state().loadPass("3124 5678 9012 3456", "PASS-TTC-MONTH");
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        d.tapOnceShown("My card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Payment yes"); // no wallet on this device
        d.tapOnceShown("rlPrestoCard");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Info tab");
        d.screenOnceShown("312456 7890 1234 56");
        d.tapOnceShown("cv_request_refund");
        d.tapOnceShown("Refund dialog ok");
        RunDriver.settle(500);
        assertFalse(d.screenText(), d.screenText().contains("Refund dialog title"));
        d.tapOnceShown("cv_request_refund");
        assertTrue(d.screenText(), d.screenOnceShown("Refund dialog title").contains("Refund dialog title"));
        StubBackend.state().removePass("3124 5678 9012 3456", "PASS-TTC-MONTH");
    }

    /** Direct deposit asks for proof of purchase: Next on the file screen with nothing attached says so, and files nothing. */
    @Test
    public void directDepositWithoutFileAsksForProof() throws Exception {
        StubBackend.stop(); // a fresh stub, whichever case ran first: the other one locks the card
        StubBackend.startAndPointApp();
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        d.tapOnceShown("My card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Payment yes"); // no wallet on this device
        d.tapOnceShown("rlPrestoCard");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Info tab");
        d.screenOnceShown("312456 7890 1234 56");
        d.tapOnceShown("cv_request_refund");
        RunDriver.settle(500);
        d.followStarted();
        int filed = StubBackend.state().refundsOf("3124 5678 9012 3456").size();
        d.tapOnceShown("Select one");
        d.tapOnceShown("Refund reason1");
        RunDriver.settle(300);
        d.tapOnceShown("Payment method direct deposit");
        RunDriver.settle(300);
        d.tapOnceShown("Next");
        RunDriver.settle(1500); // the file screen
        assertFalse(d.screenText(), d.screenText().contains("Attach proof of purchase"));
        d.tapOnceShown("Next"); // nothing attached
        assertTrue(d.screenText(), d.screenOnceShown("Attach proof of purchase").contains("Attach proof of purchase"));
        assertEquals(filed, StubBackend.state().refundsOf("3124 5678 9012 3456").size());
    }

    /** Direct deposit: "Upload files" opens the document picker; the picked file is listed and Next moves on. */
    @Test
    public void directDepositWithPickedFileMovesOn() throws Exception {
        StubBackend.stop(); // a fresh stub, whichever case ran first: the other one locks the card
        StubBackend.startAndPointApp();
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        d.tapOnceShown("My card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Payment yes"); // no wallet on this device
        d.tapOnceShown("rlPrestoCard");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Info tab");
        d.screenOnceShown("312456 7890 1234 56");
        d.tapOnceShown("cv_request_refund");
        RunDriver.settle(500);
        d.followStarted();
        d.tapOnceShown("Select one");
        d.tapOnceShown("Refund reason1");
        RunDriver.settle(300);
        d.tapOnceShown("Payment method direct deposit");
        RunDriver.settle(300);
        d.tapOnceShown("Next");
        d.tapOnceShown("Upload files");
        ShadowActivity.IntentForResult pick = shadowOf(d.current()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowOf(d.current()).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://stub.files/receipt.pdf")));
        assertTrue(d.screenText(), d.screenOnceShown("receipt.pdf").contains("receipt.pdf"));
        d.tapOnceShown("Next");
        assertTrue(d.screenText(), d.screenOnceShown("Refund method selected").contains("Refund method selected"));
    }
}
