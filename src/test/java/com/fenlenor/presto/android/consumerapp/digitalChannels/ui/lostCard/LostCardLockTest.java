package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** On the card details' Info tab, the lock switch, confirmed, locks the card in the stub ('Your card is locked'); the
 *  same switch, on the same screen, then unlocks it, and after that asks again to lock it. */
@RunWith(RobolectricTestRunner.class)
public class LostCardLockTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void switchLocksAndUnlocksOnTheSameInfoTab() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tap("btnDialogNo"); // the biometric offer, turned down
        tapWhenShown(d, "Lost wallet test card");
        tapWhenShown(d, "Payment yes"); // no wallet on this device
        tapWhenShown(d, "rlPrestoCard");
        tapWhenShown(d, "Info tab");
        String card = "3124 5678 9012 5611";

        tapWhenShown(d, "lock_card_switch");
        tapWhenShown(d, "btnDialogYes"); // the lock confirmation
        waitFor(d, "Your card is locked", true);
        assertEquals("BLOCKED", StubBackend.state().statusOf(card));

        tapWhenShown(d, "lock_card_switch");
        waitFor(d, "Your card is locked", false);
        assertEquals("ACTIVE", StubBackend.state().statusOf(card));
        waitFor(d, "Card lock confirm dialog title", false); // no lock confirmation on the unlock

        tapWhenShown(d, "lock_card_switch");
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

    private static void tapWhenShown(RunDriver d, String target) throws Exception {
        waitFor(d, target, true);
        d.tap(target);
    }
}
