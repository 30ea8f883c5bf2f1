package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;
import stubs.backend.Subscriptions;

/** Auto-renew of a monthly pass for the wallet card from its details' Passes tab: the agency picker's choice lists the
 * stub's plan as an auto-renew pass at the plan's price, and Set up with the saved Visa gives the card the plan's
 * auto-renew in the stub. */
@RunWith(RobolectricTestRunner.class)
public class WalletAutoRenewTest {
    private static final String WALLET_CARD = "3124 5678 9012 7788";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void setUpWithTheSavedVisaRenewsThePlan() throws Exception {
        RunDriver d = autoRenewForAgency("Phone card", "Brampton Transit");
        String text = d.screenText();
        assertTrue(text, text.contains("Brampton Transit Monthly Plan") && text.contains("130.00"));

        d.tapOnceShown("Brampton Transit Monthly Plan");
        RunDriver.settle(300);
        d.tapOnceShown("****"); // the saved Visa, after the new credit/debit card
        RunDriver.settleAppClock(1600); // past the screen's tap debounce
        d.tapOnceShown("btnAutoRenewSetupOrManage");
        waitFor(d, () -> d.current() instanceof ConfirmationForVCActivity);

        JsonObject renewal = Subscriptions.autoRenewOf(StubBackend.state(), WALLET_CARD);
        assertNotNull(d.screenText(), renewal);
        assertEquals("PLAN-BT-MONTH", renewal.get("productId").getAsString());
        assertEquals("PM-1", renewal.get("savedPaymentMethodId").getAsString());
    }

    /** The signed-in user's landing page, the card, its details' Passes tab, set up auto-renew, then the agency
     * picked on the picker the screen opens; returns on the auto-renew screen with the agency's passes. */
    public static RunDriver autoRenewForAgency(String card, String agency) throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.tapOnceShown(card);
        waitFor(d, () -> d.screenText().contains("rlPrestoCard"));
        d.tapOnceShown("rlPrestoCard");
        waitFor(d, () -> d.screenText().contains("btnSetUpAutoRenew"));
        d.tapOnceShown("Tab passes");
        d.tapOnceShown("btnSetUpAutoRenew");
        waitFor(d, () -> d.screenText().contains(agency));
        d.tapOnceShown(agency);
        waitFor(d, () -> d.current() instanceof AutoRenewActivity && d.screenText().contains("Currency formater"));
        return d;
    }

    /** Lets the app run, following the screens it starts, until done or 60 s pass. */
    static void waitFor(RunDriver d, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
    }
}
