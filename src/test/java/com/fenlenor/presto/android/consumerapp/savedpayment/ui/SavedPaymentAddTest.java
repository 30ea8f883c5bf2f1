package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** Adding a saved payment method from the landing page's drawer: the add button opens the card page with the stub's
 *  ticket; the paid page hands the ticket back, the stub saves the card and the success screen shows; back from it
 *  shows the list with both cards. */
@RunWith(RobolectricTestRunner.class)
public class SavedPaymentAddTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void addedCardIsSavedAndSuccessShows() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // drop the landing page's own starts
        d.tapOnceShown("menuButton"); // the drawer
        RunDriver.settle(500);
        d.tapOnceShown("rl_savedpayment");
        d.followStarted();
        d.screenOnceShown("4242");
        Activity list = d.current();
        assertEquals(SavedPaymentMainActivity.class, list.getClass());

        d.tapOnceShown("btnAddPaymentMethod");
        for (int i = 0; i < 600 && !(d.current() instanceof VcMonarisPaymentActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        VcMonarisPaymentActivity page = (VcMonarisPaymentActivity) d.current();
        // The card was verified on the page: the test's own call pays its ticket.
        StubBackend.state().payTicket(page.getIntent().getStringExtra("ticketId"));
        HostedPaymentPage.checkoutComplete(page.webView);
        // The finished page's result goes back to the list: the driver hands it on, as Android does.
        d.followStarted();
        for (int i = 0; i < 600 && !(d.current() instanceof SavedPaymentSuccessActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }

        assertEquals(2, StubBackend.state().savedPaymentMethodIds(BackendState.USER_EMAIL).size());
        assertEquals(SavedPaymentSuccessActivity.class, d.current().getClass());
        String screen = d.screenOnceShown(list.getString(R.string.saved_payment_success));
        assertTrue(screen, screen.contains(list.getString(R.string.saved_payment_success)));

        // System back from the success screen: the list shows the saved cards again (the stub's new one ends 1001).
        d.back();
        d.followStarted();
        RunDriver.settle(500);
        assertEquals(SavedPaymentMainActivity.class, d.current().getClass());
        screen = d.screenOnceShown("1001");
        assertTrue(screen, screen.contains("4242") && screen.contains("1001"));
    }
}
