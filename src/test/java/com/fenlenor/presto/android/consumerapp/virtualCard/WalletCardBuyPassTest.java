package com.fenlenor.presto.android.consumerapp.virtualCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.buypasses.BuyPassTest;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.google.android.gms.wallet.PaymentsClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubs.backend.StubBackend;

/** Buying a pass for the wallet card from its details' Passes tab: the load-pass screen for the existing card puts the
 * picked agency's plan in the cart, and the cart paid with Google Pay puts the plan on the stub's card. */
@RunWith(RobolectricTestRunner.class)
public class WalletCardBuyPassTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    @Test
    public void paidCartPutsThePassOnTheCard() throws Exception {
        RunDriver d = BuyPassTest.checkoutWithGooglePay("Phone card");
        String success = d.current().getString(R.string.tv_cart_title_success);
        for (int i = 0; i < 600 && StubBackend.state().passesOn("ACC-100200", "3124567890127788").isEmpty(); i++) RunDriver.settle(100);

        assertEquals(Collections.singletonList("PLAN-GO-MONTH"), StubBackend.state().passesOn("ACC-100200", "3124567890127788"));
        String text = d.screenOnceShown(success);
        assertTrue(text, text.contains(success));
    }
}
