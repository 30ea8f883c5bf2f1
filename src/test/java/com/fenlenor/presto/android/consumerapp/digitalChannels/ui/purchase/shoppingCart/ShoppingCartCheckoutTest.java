package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** The signed-in user's cart ($20 of funds for the wallet card) checked out with a credit/debit card from the landing
 * page's cart: the app's start (Splash's configuration step after its signing check) offers Google Pay beside the card,
 * as the stub's configuration enables it; paid on the hosted card page, the success screen shows the funds and the
 * stub's cart is empty, the card's balance up. A class of its own: a second cart with items in one app process stays blank. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartCheckoutTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void paidCardCheckoutShowsTheOrderAndEmptiesTheCart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asStubUser();
        StubBackend.state().addToCart("ACC-100200", "FUNDS", "3124567890127788", 2000);
        // The app's start on a device that is online: Splash, then the configuration step that follows its signing
        // check (as SplashGatesTest runs it), which goes on to the terms screen.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        RunDriver start = new RunDriver();
        ((SplashActivity) start.start()).onCallGetVersionInitInform(false);
        for (int i = 0; i < 600 && start.current() instanceof SplashActivity; i++) {
            RunDriver.settle(100);
            start.followStarted();
        }
        assertEquals(TermsAndConditionsComposeActivity.class, start.current().getClass());

        RunDriver d = ShoppingCartTest.cartFromLandingPage();
        d.tapExact(app.getString(R.string.btn_checkout).toUpperCase());
        String text = d.screenOnceShown(app.getString(R.string.google_pay));
        assertTrue(text, text.contains(app.getString(R.string.title_credit_card_saved_method)) && text.contains(app.getString(R.string.google_pay)));

        d.tapOnceShown(app.getString(R.string.title_credit_card_saved_method));
        RunDriver.settle(300);
        d.tapOnceShown(app.getString(R.string.btn_complete_purchase));
        for (int i = 0; i < 600 && !(d.current() instanceof VcMonarisPaymentActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        // The gateway took the payment (the test's own call); the hosted page's last step.
        StubBackend.state().payTicket(StubBackend.state().lastTicket());
        HostedPaymentPage.checkoutComplete(((VcMonarisPaymentActivity) d.current()).webView);
        text = d.screenOnceShown(app.getString(R.string.tv_cart_title_success));

        assertTrue(text, text.contains(app.getString(R.string.tv_cart_title_success)) && text.contains(app.getString(R.string.tv_funds_added))
                && text.contains("$20.00") && text.contains("$28.00"));
        assertTrue(StubBackend.state().cartOf("ACC-100200").isEmpty());
        assertEquals(2800, StubBackend.state().balanceOf("3124 5678 9012 7788"));
    }
}
