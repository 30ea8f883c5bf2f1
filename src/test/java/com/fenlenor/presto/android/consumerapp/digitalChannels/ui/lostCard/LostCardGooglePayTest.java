package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.JsonObject;
import com.microsoft.identity.client.PublicClientApplication;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The lost card's new physical card paid on the Google Pay sheet (the other payment method than the hosted page): the
 *  card is ordered with the sheet's paid ticket, issued on the account, and the transfer details of both cards follow. */
@RunWith(RobolectricTestRunner.class)
public class LostCardGooglePayTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    @Test
    public void googlePayPaysTheNewPhysicalCard() throws Exception {
        RunDriver d = LostCardNewPhysicalCardTest.toPaymentMethod();
        String ticket = SignedIn.payNextGooglePay(); // the Google Pay sheet answers paid (the test's own call)
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD); // the sign-in after the payment
        int ordered = StubBackend.state().orderRequests().size();
        d.tapOnceShown("Google pay wallet");
        RunDriver.settle(300);
        d.tapExact("Next button");
        LostCardTest.waitFor(d, "Confirm transfer details");

        List<JsonObject> orders = StubBackend.state().orderRequests();
        assertEquals(ordered + 1, orders.size());
        String sent = orders.get(ordered).toString();
        assertTrue(sent, sent.contains("\"productId\":\"MEDIA-PROV\"") && sent.contains("\"paymentType\":\"WALLET\"") && sent.contains(ticket));
        String account = StubBackend.state().accountIdOf(BackendState.USER_EMAIL);
        List<JsonObject> shipped = StubBackend.state().shippingOrdersOf(account);
        String newCard = shipped.get(shipped.size() - 1).get("visibleNumber").getAsString();
        assertEquals(account, StubBackend.state().accountOf(newCard));
        String confirm = LostCardTest.screen(d);
        assertTrue(confirm, confirm.contains("3124567890125611") && confirm.contains(newCard.replace(" ", "")));
    }
}
