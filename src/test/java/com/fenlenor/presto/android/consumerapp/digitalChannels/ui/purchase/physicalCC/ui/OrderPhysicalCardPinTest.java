package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui;

import static com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.OrderPhysicalCardTest.orderToShipping;
import static com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.OrderPhysicalCardTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.google.gson.JsonObject;
import com.microsoft.identity.client.PublicClientApplication;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendState;
import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** OrderPhysicalCardTest's order paid on the hosted page, then its PIN and nickname step: a class of its own, as each start
 *  of the app is a new process (a second order in one process finds no load funds step). */
@RunWith(RobolectricTestRunner.class)
public class OrderPhysicalCardPinTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /** Paid on the hosted checkout page, then the PIN (typed twice) and a nickname: Complete purchase sets the new card's
     *  PIN and names it on the stub, and the order ends on its success screen. */
    @Test
    public void paidCardOrderWithPinEndsOnTheSuccessScreen() throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        RunDriver d = orderToShipping(0);
        for (int i = 0; i < 600 && !(d.current() instanceof VcMonarisPaymentActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        // The user signed in through MSAL earlier: the policy page of the paid sync's token request knows them.
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        // The gateway took the payment (the test's own call); the hosted page's last step.
        StubBackend.state().payTicket(StubBackend.state().lastTicket());
        HostedPaymentPage.checkoutComplete(((VcMonarisPaymentActivity) d.current()).webView);
        String pin = "Tv hint enter 4 digit pin";
        waitFor(d, pin);
        d.type(pin, "4071");
        d.type("Tv hint pin to verify", "4071");
        d.type("Tv hint enter a nickname pcc", "commute");
        d.tapOnceShown("BTN COMPLETE PURCHASE");
        String success = d.current().getString(R.string.tv_cart_title_success);
        waitFor(d, success);

        List<JsonObject> shipping = StubBackend.state().shippingOrdersOf(user.getAccount().getAccountId());
        String card = shipping.get(shipping.size() - 1).get("visibleNumber").getAsString();
        assertEquals("4071", StubBackend.state().pinOf(card));
        assertEquals("commute", StubBackend.state().nameOf(card));
    }

}
