package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user;

import static com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest.tapWhenShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/** A guest buys a printed e-ticket from the sign-in screen, no one signed in: the app's start (Splash's step after its
 *  signing check) keeps the guest token; "sign in as guest", its e-ticket option, TTC's printed single ride between
 *  Union Station and Exhibition, checkout with an address that is no email (the screen's message) and then a good one,
 *  the cart paid by card on the hosted page (the gateway takes it: the test's own call). The stub holds the ticket,
 *  sent to that email, and the cart shows the purchase done. */
@RunWith(RobolectricTestRunner.class)
public class ETicketCheckoutTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void guestBuysAPrintedETicketFromTheSignInScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunDriver d = toTheCheckout();

        // An address that is no email: the screen's message, and the screen stays. (Each wait for the typed text:
        // the field hands its change on to the screen's model.)
        d.type("", "sam.rider@");
        d.screenOnceShown("\"sam.rider@\"");
        tapWhenShown(d, app.getString(R.string.e_ticket_btn_continue_to_checkout));
        String text = d.screenOnceShown(app.getString(R.string.e_ticket_email_error));
        assertTrue(text, text.contains(app.getString(R.string.e_ticket_email_error)));
        assertEquals(ETicketCheckoutActivity.class, d.current().getClass());
        toTheCart(d, " new.rider@mail.example ");

        tapWhenShown(d, app.getString(R.string.title_multiple_payment_options));
        tapWhenShown(d, app.getString(R.string.btn_complete_purchase));
        reach(d, VcMonarisPaymentActivity.class);
        StubBackend.state().payTicket(StubBackend.state().lastTicket()); // the gateway took it (the test's own call)
        HostedPaymentPage.checkoutComplete(((VcMonarisPaymentActivity) d.current()).webView);
        d.followStarted();
        text = d.screenOnceShown(app.getString(R.string.e_ticket_purchase_success));
        List<JsonObject> held = StubBackend.state().eTicketsOf("new.rider@mail.example");
        assertEquals(1, held.size());
        assertEquals("ETKT-PRINT-SINGLE", held.get(0).get("productId").getAsString());
        assertTrue(text, text.contains(app.getString(R.string.e_ticket_purchase_success))
                && text.contains("Union Station E ticket to text Exhibition") && text.contains("Printed Single Ride"));
    }

    /** From the sign-in screen with no one signed in: guest, its e-ticket option, TTC's printed single ride between
     *  Union Station and Exhibition added to the cart, and the added-to-cart sheet's checkout. */
    static RunDriver toTheCheckout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunDriver d = toTheSignInScreen();
        d.tapOnceShown("sign in as guest");
        tapWhenShown(d, app.getString(R.string.guest_sign_in_e_ticket));
        reach(d, BuyETicketActivity.class);

        tapWhenShown(d, app.getString(R.string.e_ticket_select_station)); // the agency menu's placeholder
        tapWhenShown(d, "TTC");
        tapWhenShown(d, app.getString(R.string.departure));
        tapWhenShown(d, "Union Station");
        tapWhenShown(d, app.getString(R.string.destination));
        tapWhenShown(d, "Exhibition");
        tapWhenShown(d, app.getString(R.string.e_ticket_search));
        tapWhenShown(d, app.getString(R.string.e_ticket_physical_ticket)); // a guest is offered printed tickets only
        tapWhenShown(d, app.getString(R.string.e_ticket_add) + " (1 "); // the printed single ride's Add, one ticket
        tapWhenShown(d, app.getString(R.string.e_ticket_checkout)); // in the added-to-cart sheet
        assertEquals(ETicketCheckoutActivity.class, d.current().getClass());
        return d;
    }

    /** The checkout's email, typed and continued: the cart. */
    static void toTheCart(RunDriver d, String email) throws Exception {
        d.type("", email);
        d.screenOnceShown("\"" + email + "\"");
        tapWhenShown(d, RuntimeEnvironment.getApplication().getString(R.string.e_ticket_btn_continue_to_checkout));
        reach(d, ShoppingCartActivity.class);
    }

    /** The app's start on a device that is online, with no one signed in: Splash's step after its signing check fetches
     *  and keeps the guest token (then its gates go on to the terms screen); then the sign-in screen. */
    static RunDriver toTheSignInScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AndroidKeyStoreStandIn.install();
        AndroidKeyStoreStandIn.forgetKeys();
        KeyStoreEncryptionManager.instance = null;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        RunDriver start = new RunDriver();
        ((SplashActivity) start.start()).onCallGetVersionInitInform(false);
        reach(start, TermsAndConditionsComposeActivity.class);
        RunDriver d = new RunDriver();
        d.open(new Intent(app, SignInActivity.class));
        RunDriver.settleAppClock(2000); // past the button's click debounce
        return d;
    }

    /** Follows the screens the app opens until it shows one of this class (up to 60 s). */
    static void reach(RunDriver d, Class<?> screen) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; !screen.isInstance(d.current()) && System.currentTimeMillis() < end; ) {
            RunDriver.settle(100);
            d.followStarted();
        }
        assertEquals(screen, d.current().getClass());
    }
}
