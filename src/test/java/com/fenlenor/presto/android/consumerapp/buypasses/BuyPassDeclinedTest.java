package com.fenlenor.presto.android.consumerapp.buypasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.google.android.gms.wallet.PaymentsClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** BuyPassTest's cart checkout with a Google Pay token whose gateway ticket the acquirer did not take: the purchase sync
 * is refused, the checkout shows the code's payment-failed message, and the card and the cart stay as they were. A class
 * of its own: a second cart with items in one app process stays blank. */
@RunWith(RobolectricTestRunner.class)
public class BuyPassDeclinedTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    @Test
    public void declinedGooglePayBuysNothing() throws Exception {
        int passes = StubBackend.state().passCount(BuyPassTest.CARD);
        RunDriver d = BuyPassTest.checkoutWithGooglePay("My card", false);
        String text = d.screenOnceShown("Paymentdeclinemessage");

        assertTrue(text, text.contains("Paymentdeclinedlabel") && text.contains("Paymentdeclinemessage"));
        assertEquals(passes, StubBackend.state().passCount(BuyPassTest.CARD));
        assertEquals(1, StubBackend.state().cartOf("ACC-100200").size());
    }
}
