package com.fenlenor.presto.android.consumerapp.transfer_balance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Its own class (each class runs in its own JVM): after one test's screens, the next test's Compose effects in the
 *  same JVM did not run (the transfer screen's start, which loads the cards, never came). */
@RunWith(RobolectricTestRunner.class)
public class TransferBalanceNoSourceTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    /** Transfer with no card to take the funds from gives the code's message and asks no confirmation. */
    @Test
    public void transferWithoutASourceCardIsRefused() throws Exception {
        RunDriver d = TransferBalanceTest.openTransfer();
        d.tapExact(RuntimeEnvironment.getApplication().getString(R.string.transfer));
        String message = RuntimeEnvironment.getApplication().getString(R.string.error_select_card_from);
        TransferBalanceTest.waitFor(d, message);

        String screen = TransferBalanceTest.screen(d);
        assertTrue(screen, screen.contains(message));
        assertFalse(screen, screen.contains(RuntimeEnvironment.getApplication().getString(R.string.transfer_fund_question)));
    }
}
