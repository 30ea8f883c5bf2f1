package com.fenlenor.presto.android.consumerapp.buypasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.driver.WorkRunner;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.welratra.workers.WelraTraWorker;
import com.google.android.gms.wallet.PaymentsClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;

/** Buying a pass for the physical card from its card screen ("My card"): its details' Passes tab, Load new pass, the
 * load-pass screen (the agency, then its plan into the cart), the toolbar cart's checkout with Google Pay paid by the test's
 * own call: the success screen names the plan, the stub's card holds it and its cart is empty. */
@RunWith(RobolectricTestRunner.class)
public class BuyPassTest {
    static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    @Test
    public void paidGooglePayPutsThePassOnTheCard() throws Exception {
        int passes = StubBackend.state().passCount(CARD);
        RunDriver d = checkoutWithGooglePay("My card");
        String text = d.screenOnceShown(d.current().getString(R.string.tv_cart_title_success));

        assertTrue(text, text.contains(d.current().getString(R.string.tv_cart_title_success)) && text.contains("GO Monthly Plan"));
        assertEquals(passes + 1, StubBackend.state().passCount(CARD));
        assertTrue(StubBackend.state().cartOf("ACC-100200").isEmpty());
    }

    public static RunDriver checkoutWithGooglePay(String card) throws Exception {
        return checkoutWithGooglePay(card, true);
    }

    /**
     * The stub's GO Transit plan, sold in the app, and the agencies' names as the load-pass screen's content (synced by
     * the content worker that the app's start runs); the signed-in user puts the plan for this card in the cart from the card's
     * Passes tab and pays the cart with Google Pay, paid by the test's own call when paid (else the gateway leaves its
     * ticket unpaid). Returns on the screen after the payment.
     */
    static RunDriver checkoutWithGooglePay(String card, boolean paid) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.asStubUser();
        WorkRunner.run(new OneTimeWorkRequest.Builder(WelraTraWorker.class).build());

        RunDriver d = new RunDriver();
        d.open(new Intent(app, LandingPageActivity.class));
        RunDriver.settle(2000);
        d.tapOnceShown(card);
        waitFor(d, () -> d.screenText().contains("rlPrestoCard"));
        d.tapOnceShown("rlPrestoCard");
        waitFor(d, () -> d.screenText().contains("Currency formater without sup")); // the card's details loaded
        d.tapOnceShown("Tab passes");
        RunDriver.settleAppClock(1600); // past the tap debounce (the card was just tapped)
        d.tapOnceShown("loadpassbtn");
        waitFor(d, () -> d.current() instanceof ManageVCFundsActivity && screen(d).contains("GO Transit"));
        d.tapOnceShown("GO Transit");
        waitFor(d, () -> screen(d).contains("GO Monthly Plan"));
        d.tapOnceShown("GO Monthly Plan");
        String addToCart = app.getString(R.string.tv_add_to_cart).toUpperCase();
        waitFor(d, () -> screen(d).contains(addToCart));
        d.tapOnceShown(addToCart);
        waitFor(d, () -> !StubBackend.state().cartOf("ACC-100200").isEmpty());
        assertEquals("PLAN-GO-MONTH", StubBackend.state().cartOf("ACC-100200").get(0).get("productId").getAsString());

        // The toolbar's cart (its count shows the pass), its checkout, then Google Pay.
        RunDriver.settleAppClock(1600); // past the tap debounce
        d.tapOnceShown("container");
        waitFor(d, () -> d.current() instanceof ShoppingCartActivity && screen(d).contains(app.getString(R.string.btn_checkout).toUpperCase()));
        d.tapExact(app.getString(R.string.btn_checkout).toUpperCase());
        waitFor(d, () -> screen(d).contains(app.getString(R.string.google_pay)));
        d.tapOnceShown(app.getString(R.string.google_pay));
        RunDriver.settle(300);
        if (paid) SignedIn.payNextGooglePay();
        else SignedIn.nextGooglePay();
        d.tapOnceShown(app.getString(R.string.btn_complete_purchase));
        return d;
    }

    /** The screen's text, its Compose content measured first. */
    static String screen(RunDriver d) {
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        return d.screenText();
    }

    /** Lets the app run, following the screens it starts, until done or 60 s pass. */
    static void waitFor(RunDriver d, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
    }
}
