package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/** A refund requested from the card's Info tab ("Request card refund", a reason, the cheque method, the terms) locks the
 *  card while the refund is processed (no files attached, so the media lock follows the accepted request): the stub
 *  holds the card BLOCKED. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen, so the method list lays out below the reason
public class BlockCardTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void refundRequestLocksTheCard() throws Exception {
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
        assertEquals("ACTIVE", StubBackend.state().statusOf("3124 5678 9012 3456"));
        d.tap("cv_request_refund");
        RunDriver.settle(500);
        d.followStarted();
        RefundTest.waitFor(d, "Select one");
        assertEquals(RequestRefundActivity.class, d.current().getClass());
        d.tap("Select one");
        RefundTest.waitFor(d, "Refund reason1");
        d.tap("Refund reason1");
        RunDriver.settle(300);
        RefundTest.screen(d);
        d.tap("Payment method cheque");
        RunDriver.settle(300);
        d.tap("Next");
        RefundTest.waitFor(d, "Refund method selected");
        d.tap("Next");
        RefundTest.waitFor(d, "Yes i understand");
        d.tap("Yes i understand");
        for (int i = 0; i < 100 && !"BLOCKED".equals(StubBackend.state().statusOf("3124 5678 9012 3456")); i++) RunDriver.settle(100);

        assertEquals(1, StubBackend.state().refundsOf("3124 5678 9012 3456").size());
        assertEquals("BLOCKED", StubBackend.state().statusOf("3124 5678 9012 3456"));
        RefundTest.waitFor(d, "Back to dashboard"); // the success screen follows the lock
        org.junit.Assert.assertTrue(d.screenText(), d.screenText().contains("Back to dashboard"));
    }
}
