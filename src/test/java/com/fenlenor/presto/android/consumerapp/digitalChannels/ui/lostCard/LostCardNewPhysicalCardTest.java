package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.OneTimeWorkRequest;

import com.google.gson.JsonObject;
import com.microsoft.identity.client.PublicClientApplication;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.driver.WorkRunner;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.fenlenor.presto.android.consumerapp.welratra.workers.WelraTraWorker;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** A lost card replaced by a new physical card, from the card's Info tab: Report card lost stolen, Proceed to transfer,
 *  Purchase presto card, Physical presto, Btn continue; the new card's details step (its labels from the content sync)
 *  takes the PIN and the name it is shipped to; the shipping address typed, the card paid on the hosted page orders
 *  the new card (MEDIA-PROV) with the paid ticket, the stub keeps its shipping order, and the user, signed in
 *  again, confirms the transfer onto the new card. */
@RunWith(RobolectricTestRunner.class)
public class LostCardNewPhysicalCardTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    /** From the landing page to the new physical card's payment methods: the PIN, the name, the shipping address. */
    static RunDriver toPaymentMethod() throws Exception {
        SignedIn.asStubUser();
        // The language picked at an earlier start, and the content sync that the app's start runs.
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putString("languageselect", "en");
        WorkRunner.run(new OneTimeWorkRequest.Builder(WelraTraWorker.class).build());

        RunDriver d = LostCardTest.openLostCard("Lost wallet test card");
        d.tapOnceShown("Proceed to transfer");
        LostCardTest.waitFor(d, "Purchase presto card");
        d.tapOnceShown("Purchase presto card");
        LostCardTest.waitFor(d, "Physical presto");
        d.tapOnceShown("Physical presto");
        RunDriver.settle(300);
        d.tapOnceShown("Btn continue");
        LostCardTest.waitFor(d, "Ivr pin");
        String details = LostCardTest.screen(d);
        assertTrue(details, details.contains("Ivr pin") && details.contains("Source fpan") && details.contains("Target fpan")
                && details.contains("[button] CONTINUE"));

        d.type("", "1234"); // the PIN field, the first of the empty fields
        d.type("Target fpan", "Alex Smith"); // the name the new card is shipped to
        d.tapExact("CONTINUE");
        LostCardTest.waitFor(d, "Tv hint street address");
        String address = LostCardTest.screen(d);
        assertTrue(address, address.contains("TV STREET ADDRESS MANDATORY") && address.contains("Next button"));

        d.type("Tv hint street address", "100 Front St W");
        d.type("Tv hint city name", "Toronto");
        d.type("Tv hint postal code", "M5J 1E3");
        d.tapOnceShown("Tv hint province");
        RunDriver.settle(300);
        d.tapOnceShown("Prov ontario");
        RunDriver.settle(300);
        d.tapOnceShown("Next button");
        LostCardTest.waitFor(d, "Credit card saved method");
        return d;
    }

    @Test
    public void paidNewCardIsOrderedAndShipped() throws Exception {
        RunDriver d = toPaymentMethod();
        d.tapOnceShown("Credit card saved method");
        RunDriver.settle(300);
        d.tapExact("Next button");
        for (int i = 0; i < 600 && !(d.current() instanceof VcMonarisPaymentActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        // The gateway took the payment (the test's own call); the hosted page's last step orders the new card.
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD); // the sign-in after the payment
        int ordered = StubBackend.state().orderRequests().size();
        StubBackend.state().payTicket(StubBackend.state().lastTicket());
        HostedPaymentPage.checkoutComplete(((VcMonarisPaymentActivity) d.current()).webView);
        for (int i = 0; i < 600 && StubBackend.state().orderRequests().size() == ordered; i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        List<JsonObject> orders = StubBackend.state().orderRequests();
        assertEquals(ordered + 1, orders.size());
        String sent = orders.get(ordered).toString();
        assertTrue(sent, sent.contains("\"productId\":\"MEDIA-PROV\"") && sent.contains(StubBackend.state().lastTicket()));
        String account = StubBackend.state().accountIdOf(BackendState.USER_EMAIL);
        List<JsonObject> shipped = StubBackend.state().shippingOrdersOf(account);
        String shipping = shipped.toString();
        assertTrue(shipping, shipping.contains("100 Front St W") && shipping.contains("Alex Smith") && shipping.contains("M5J 1E3"));
        // The new card is issued on the account and named on its shipping order.
        String newCard = shipped.get(shipped.size() - 1).get("visibleNumber").getAsString();
        assertEquals(account, StubBackend.state().accountOf(newCard));
        // The new card's PIN is set and the account refreshed; the transfer step moves the lost card onto it.
        LostCardTest.waitFor(d, "Confirm transfer details");
        String confirm = LostCardTest.screen(d);
        assertTrue(confirm, confirm.contains("3124567890125611") && confirm.contains(newCard.replace(" ", "")));
        d.tapOnceShown("Proceed to transfer");
        LostCardTest.waitFor(d, "Transfer confirmation");
        d.tapExact("Transfer alert");
        LostCardTest.waitFor(d, "Transfer success");
        String success = LostCardTest.screen(d);
        assertTrue(success, success.contains("Transfer success"));
    }
}
