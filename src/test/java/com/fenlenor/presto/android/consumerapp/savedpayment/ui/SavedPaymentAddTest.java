package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.BackendState;
import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** Adding a saved payment method: the add button opens the card page with the stub's ticket; the page hands the
 *  ticket back, the stub saves the card and the success screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SavedPaymentAddTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void addedCardIsSavedAndSuccessOpens() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SavedPaymentMainActivity.class));
        RunDriver.settle(800);
        SavedPaymentMainActivity screen = (SavedPaymentMainActivity) d.current();
        screen.mActivitySavedPaymentMeanBinding.primaryButton.performClick();
        for (int i = 0; i < 100 && shadowOf(screen).peekNextStartedActivityForResult() == null; i++) RunDriver.settle(100);
        ShadowActivity.IntentForResult page = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(VcMonarisPaymentActivity.class.getName(), page.intent.getComponent().getClassName());
        // The card was verified on the page: the test's own call pays its ticket.
        StubBackend.state().payTicket(page.intent.getStringExtra("ticketId"));
        VcMonarisPaymentActivity monaris = Robolectric.buildActivity(VcMonarisPaymentActivity.class, page.intent).setup().get();
        HostedPaymentPage.checkoutComplete(monaris.webView);
        shadowOf(screen).receiveResult(page.intent, shadowOf(monaris).getResultCode(), shadowOf(monaris).getResultIntent());
        for (int i = 0; i < 100 && shadowOf(screen).peekNextStartedActivityForResult() == null; i++) RunDriver.settle(100);

        assertEquals(2, StubBackend.state().savedPaymentMethodIds(BackendState.USER_EMAIL).size());
        Intent success = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SavedPaymentSuccessActivity.class.getName(), success.getComponent().getClassName());
    }
}
