package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user;

import static com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest.tapWhenShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** A guest pays the e-ticket cart with Google Pay, whose stand-in answers unpaid (the sheet is cancelled): the cart
 *  stays, no purchase is synced and the guest holds no e-ticket. (Its own class: a second cart in one app process.) */
@RunWith(RobolectricTestRunner.class)
public class GuestETicketPaymentTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void cancelledGooglePayBuysNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunDriver d = ETicketCheckoutTest.toTheCheckout();
        ETicketCheckoutTest.toTheCart(d, "new.rider@mail.example");
        tapWhenShown(d, app.getString(R.string.google_pay));
        tapWhenShown(d, app.getString(R.string.btn_complete_purchase));
        RunDriver.settle(1000);
        d.followStarted();
        String text = d.screenOnceShown("CA$3.30"); // the cart, its total kept
        assertEquals(ShoppingCartActivity.class, d.current().getClass());
        assertTrue(text, text.contains("CA$3.30"));
        assertTrue(text, !text.contains(app.getString(R.string.e_ticket_purchase_success)));
        assertTrue(StubBackend.state().orderRequests().isEmpty());
        assertTrue(StubBackend.state().eTicketsOf("new.rider@mail.example").isEmpty());
    }
}
