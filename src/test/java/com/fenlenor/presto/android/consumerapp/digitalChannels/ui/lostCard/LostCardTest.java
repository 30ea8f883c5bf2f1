package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** A lost card's balance moves to another card on the account: from the card's Info tab, "Report card lost stolen",
 *  Proceed to transfer, a card in the account picked in the card menu, Next, Proceed to transfer and its confirmation;
 *  the stub moves the whole balance and the success step shows the replacement card with it. */
@RunWith(RobolectricTestRunner.class)
public class LostCardTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    /** The landing page, the card's screen, its details and the Info tab's "Report card lost stolen". */
    static RunDriver openLostCard(String card) throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tapOnceShown(card);
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Payment yes"); // no wallet on this device
        d.tapOnceShown("rlPrestoCard");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Info tab");
        RunDriver.settle(500);
        d.tapOnceShown("Report card lost stolen");
        RunDriver.settle(500);
        d.followStarted();
        waitFor(d, "Proceed to transfer");
        return d;
    }

    static void waitFor(RunDriver d, String text) throws Exception {
        d.screenOnceShown(text);
    }

    static String screen(RunDriver d) {
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        return d.screenText();
    }

    @Test
    public void transferMovesTheBalanceToTheReplacement() throws Exception {
        RunDriver d = openLostCard("Lost wallet test card");
        assertEquals(LostCardActivity.class, d.current().getClass());
        d.tapOnceShown("Proceed to transfer");
        waitFor(d, "Presto in my acc");
        d.tapOnceShown("Presto in my acc");
        waitFor(d, "Select card normal");
        d.tapOnceShown("(Select card normal)"); // the dropdown's anchor, which takes a touch
        waitFor(d, "Replacement test card");
        d.tapOnceShown("Replacement test card");
        RunDriver.settle(500);
        d.tapOnceShown("Next button");
        waitFor(d, "3124567890125522");
        d.tapOnceShown("Proceed to transfer");
        waitFor(d, "Transfer confirmation");
        d.tapExact("Transfer alert");
        waitFor(d, "Transfer success");

        String screen = screen(d);
        assertTrue(screen, screen.contains("Transfer success"));
        assertTrue(screen, screen.contains("Replacement test card") && screen.contains("$9.00"));
        assertEquals(0, StubBackend.state().balanceOf("3124 5678 9012 5611"));
        assertEquals(900, StubBackend.state().balanceOf("3124 5678 9012 5522"));
    }

    /** Done on the success step starts the card's screen last, so it stays over the landing page (a landing page started
     *  after it, with clear-top, finished it). */
    @Test
    public void doneOpensTheCardScreen() throws Exception {
        RunDriver d = openLostCard("Revoke test card");
        d.tapOnceShown("Proceed to transfer");
        d.tapOnceShown("Presto in my acc");
        d.tapOnceShown("(Select card normal)");
        d.tapOnceShown("Unlink test card");
        RunDriver.settle(500);
        d.tapOnceShown("Next button");
        waitFor(d, "3124567890127722");
        d.tapOnceShown("Proceed to transfer");
        d.tapExact("Transfer alert");
        d.tapExact("Done");
        RunDriver.settle(300);
        assertEquals(VcCardActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
    }

    /** A card on no account, given by its 17-digit number and 3-digit code, is linked to the account (its code was sent
     *  as the number less its first three digits). */
    @Test
    public void unregisteredCardIsLinkedByItsCode() throws Exception {
        StubBackend.state().addUnregisteredCard("3124 5678 9012 7700 1", "770", 500);
        RunDriver d = openLostCard("Lost wallet test card");
        d.tapOnceShown("Proceed to transfer");
        d.tapOnceShown("Unregistered presto card");
        d.tapOnceShown("Physical presto");
        d.tapOnceShown("Continue lost");
        waitFor(d, "Digits presto number");
        d.type("Digits presto number", "31245678901277001");
        d.type("Digits presto number three", "770");
        d.tapOnceShown("Next button");
        String account = StubBackend.state().accountIdOf(BackendState.USER_EMAIL);
        for (int i = 0; i < 100 && !account.equals(StubBackend.state().accountOf("3124 5678 9012 7700 1")); i++) RunDriver.settle(100);
        assertEquals(account, StubBackend.state().accountOf("3124 5678 9012 7700 1"));
    }
}
