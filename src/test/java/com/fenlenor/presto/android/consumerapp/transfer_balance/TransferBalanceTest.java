package com.fenlenor.presto.android.consumerapp.transfer_balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** Transferring $5 from a physical card to a phone card, from the landing page's drawer, moves it between the two
 *  balances in the stub. */
@RunWith(RobolectricTestRunner.class)
public class TransferBalanceTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    /** The landing page, its drawer and "Transfer balance". */
    static RunDriver openTransfer() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        d.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tapOnceShown("rl_transfer_balance");
        RunDriver.settle(500);
        d.followStarted();
        waitFor(d, "Select cards transfer from");
        assertEquals(TransferBalanceActivity.class, d.current().getClass());
        return d;
    }

    static void waitFor(RunDriver d, String text) throws Exception {
        d.screenOnceShown(text);
    }

    /** Opens a card menu and picks the card. */
    static void pick(RunDriver d, String menu, String card) throws Exception {
        d.tapOnceShown(menu);
        waitFor(d, card);
        d.tapOnceShown(card);
        RunDriver.settle(300);
    }

    static String screen(RunDriver d) {
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        return d.screenText();
    }

    @Test
    public void transferMovesTheAmountBetweenTheCards() throws Exception {
        BackendState state = StubBackend.state();
        int from = state.balanceOf("3124 5678 9012 6611"), to = state.balanceOf("3124 5678 9012 6622");
        RunDriver d = openTransfer();
        // The Transfer button takes a tap only when the device has been up 1.5 s (its debounce starts at 0): the landing page's wait gave that.
        pick(d, "Select cards transfer from", "Transfer from test card");
        pick(d, "Select cards transfer to", "Transfer to test card");
        d.type("Amount placeholder", "5");
        RunDriver.settle(300);
        d.tapExact(RuntimeEnvironment.getApplication().getString(R.string.transfer));
        String yes = RuntimeEnvironment.getApplication().getString(R.string.transfer_funds_yes);
        waitFor(d, yes);
        d.tapExact(yes);
        for (int i = 0; i < 600 && state.balanceOf("3124 5678 9012 6611") == from; i++) RunDriver.settle(100);
        waitFor(d, "Money transferred successfully");

        String screen = screen(d);
        assertTrue(screen, screen.contains("Money transferred successfully") && screen.contains(String.format("$%.2f", (from - 500) / 100.0))
                && screen.contains(String.format("$%.2f", (to + 500) / 100.0)));
        assertEquals(from - 500, state.balanceOf("3124 5678 9012 6611"));
        assertEquals(to + 500, state.balanceOf("3124 5678 9012 6622"));
    }

    /** An amount typed and then deleted with the keyboard leaves the field empty: Transfer asks for an amount, offers
     *  no confirmation and moves nothing. */
    @Test
    public void anAmountDeletedWithTheKeyboardIsNotTransferred() throws Exception {
        BackendState state = StubBackend.state();
        int from = state.balanceOf("3124 5678 9012 6611"), to = state.balanceOf("3124 5678 9012 6622");
        RunDriver d = openTransfer();
        pick(d, "Select cards transfer from", "Transfer from test card");
        pick(d, "Select cards transfer to", "Transfer to test card");
        d.type("Amount placeholder", "5");
        RunDriver.settle(300);
        d.type("5", "");
        RunDriver.settle(300);
        d.tapExact(RuntimeEnvironment.getApplication().getString(R.string.transfer));
        String empty = RuntimeEnvironment.getApplication().getString(R.string.error_please_enter_empty_amount_tb);
        String yes = RuntimeEnvironment.getApplication().getString(R.string.transfer_funds_yes);
        waitFor(d, empty + "|" + yes);

        String screen = screen(d);
        assertTrue(screen, screen.contains(empty));
        assertFalse(screen, screen.contains(yes));
        assertEquals(from, state.balanceOf("3124 5678 9012 6611"));
        assertEquals(to, state.balanceOf("3124 5678 9012 6622"));
    }
}
