package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** The lost-card screen's lock, confirmed, locks the card in the stub and returns to the card's screen, which shows it
 *  locked; on the card details' Info tab the lock switch then unlocks it, locks it (confirmed) and unlocks it again, on
 *  the same screen, and after that asks again to lock it. */
@RunWith(RobolectricTestRunner.class)
public class LostCardLockTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void lostCardLockThenTheSwitchUnlocksAndLocksOnTheSameInfoTab() throws Exception {
        String card = "3124 5678 9012 5611";
        RunDriver d = LostCardTest.openLostCard("Lost wallet test card");
        d.tapOnceShown("Lock card new");
        d.tapOnceShown("Continue yes");
        waitFor(d, "Your card is locked", true); // back on the card's screen
        assertEquals("BLOCKED", StubBackend.state().statusOf(card));

        d.tapOnceShown("rlPrestoCard");
        d.tapOnceShown("Payment yes"); // no wallet on this device
        d.tapOnceShown("Info tab");
        d.tapOnceShown("lock_card_switch");
        waitFor(d, "Your card is locked", false);
        assertEquals("ACTIVE", StubBackend.state().statusOf(card));
        waitFor(d, "Card lock confirm dialog title", false); // no lock confirmation on the unlock

        d.tapOnceShown("lock_card_switch");
        d.tapOnceShown("btnDialogYes"); // the lock confirmation
        waitFor(d, "Your card is locked", true);
        assertEquals("BLOCKED", StubBackend.state().statusOf(card));

        d.tapOnceShown("lock_card_switch");
        waitFor(d, "Your card is locked", false);
        assertEquals("ACTIVE", StubBackend.state().statusOf(card));
        waitFor(d, "Card lock confirm dialog title", false);

        d.tapOnceShown("lock_card_switch");
        waitFor(d, "Card lock confirm dialog title", true);
        assertEquals("ACTIVE", StubBackend.state().statusOf(card));
    }

    /** Waits, bounded (60 s), until the screen shows (or no longer shows) text, then asserts it. */
    private static void waitFor(RunDriver d, String text, boolean shown) throws Exception {
        for (int i = 0; i < 600 && LostCardTest.screen(d).contains(text) != shown; i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        assertTrue(d.screenText(), d.screenText().contains(text) == shown);
    }
}
