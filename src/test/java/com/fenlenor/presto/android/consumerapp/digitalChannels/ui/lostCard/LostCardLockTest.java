package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** The lost-card screen's lock, confirmed, locks the card in the stub and returns to the card's screen, which shows it
 *  locked; then the card's Info tab's lock switch unlocks it in the stub, and the card's screen drops 'Your card is locked'. */
@RunWith(RobolectricTestRunner.class)
public class LostCardLockTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void confirmLocksTheCard() throws Exception {
        RunDriver d = LostCardTest.openLostCard("Lost wallet test card");
        d.tap("Lock card new");
        LostCardTest.waitFor(d, "Continue yes");
        d.tap("Continue yes");
        for (int i = 0; i < 100 && !(d.current() instanceof VcCardActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        LostCardTest.waitFor(d, "Your card is locked");

        assertEquals("BLOCKED", StubBackend.state().statusOf("3124 5678 9012 5611"));
        assertEquals(VcCardActivity.class, d.current().getClass());
        assertTrue(d.screenText(), d.screenText().contains("Your card is locked"));

        d.tap("rlPrestoCard");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tap("Payment yes"); // no wallet on this device
        d.tap("Info tab");
        RunDriver.settle(500);
        d.tap("lock_card_switch");
        RunDriver.settle(2000);
        d.followStarted();
        assertEquals("ACTIVE", StubBackend.state().statusOf("3124 5678 9012 5611"));
        assertTrue(d.screenText(), !d.screenText().contains("Your card is locked"));
    }
}
