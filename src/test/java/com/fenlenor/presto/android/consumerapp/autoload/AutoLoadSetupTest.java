package com.fenlenor.presto.android.consumerapp.autoload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;
import stubs.backend.Subscriptions;

/** Autoload of the wallet card from its details' Funds tab with the saved Visa: set up, it is the card's fund
 * subscription in the stub (the stub's SUBSCRIPTION_FUND product); managed, the stub's autoload changes; cancelled, it ends. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoadSetupTest {
    private static final String WALLET_CARD = "3124 5678 9012 7788";

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void noAutoload() {
        Subscriptions.clearAutoload(StubBackend.state(), WALLET_CARD);
    }

    @Test
    public void setUpWithTheSavedVisaSubscribesTheCard() throws Exception {
        RunDriver d = autoloadScreen("btnSetupAutoLoad");
        d.type("etamounttoload", "20");
        d.type("balancedropstoET", "10");
        d.tapOnceShown("Visa card");
        RunDriver.settleAppClock(1600); // past the tap debounce
        d.tapOnceShown("setupAutoloadBtn");
        waitFor(d, () -> d.current() instanceof ConfirmationForVCActivity);

        JsonObject autoload = Subscriptions.autoloadOf(StubBackend.state(), WALLET_CARD);
        assertNotNull(d.screenText(), autoload);
        assertEquals(2000, autoload.get("autoloadAmount").getAsInt());
        assertEquals(1000, autoload.get("thresholdAmount").getAsInt());
        assertEquals("PM-1", autoload.get("savedPaymentMethodId").getAsString());
        assertEquals("SUBSCRIPTION_FUND", StubBackend.state().lastOrderRequest().getAsJsonArray("productCart").get(0).getAsJsonObject()
                .getAsJsonArray("products").get(0).getAsJsonObject().get("productType").getAsString());
    }

    /** The card's existing autoload, changed on the manage screen, is updated in the stub and the confirmation opens. */
    @Test
    public void manageChangesTheExistingAutoload() throws Exception {
        String id = StubBackend.state().seedAutoload(WALLET_CARD, 2000, 1000, "PM-1");
        RunDriver d = autoloadScreen("btnManageAutoLoad");
        d.type("etamounttoload", "30");
        d.type("balancedropstoET", "15");
        RunDriver.settleAppClock(1600); // past the tap debounce
        d.tapOnceShown("setupAutoloadBtn");
        waitFor(d, () -> d.current() instanceof ConfirmationForVCActivity);

        JsonObject autoload = Subscriptions.autoloadOf(StubBackend.state(), WALLET_CARD);
        assertEquals(id, autoload.get("subscriptionId").getAsString());
        assertEquals(3000, autoload.get("autoloadAmount").getAsInt());
        assertEquals(1500, autoload.get("thresholdAmount").getAsInt());
    }

    /** Cancelling the card's autoload from the manage screen ends it in the stub and closes the screen. */
    @Test
    public void cancelEndsTheAutoload() throws Exception {
        StubBackend.state().seedAutoload(WALLET_CARD, 2000, 1000, "PM-1");
        RunDriver d = autoloadScreen("btnManageAutoLoad");
        AutoLoadActivity screen = (AutoLoadActivity) d.current();
        d.tapOnceShown("tvdontdontwantautoload");
        RunDriver.settle(300);
        d.tapOnceShown("btnDialogYes");
        waitFor(d, () -> Subscriptions.autoloadOf(StubBackend.state(), WALLET_CARD) == null);
        RunDriver.settle(300);
        d.tapOnceShown("btnDone");

        assertNull(Subscriptions.autoloadOf(StubBackend.state(), WALLET_CARD));
        assertTrue(screen.isFinishing());
    }

    /** The signed-in user's landing page, the wallet card, its details, then the Funds tab's button. */
    private static RunDriver autoloadScreen(String button) throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.tapOnceShown("Phone card");
        waitFor(d, () -> d.screenText().contains("rlPrestoCard"));
        d.tapOnceShown("rlPrestoCard");
        waitFor(d, () -> d.screenText().contains("Currency formater without sup 8.00")); // the card's details loaded
        RunDriver.settleAppClock(1600); // past the tap debounce (the card was just tapped)
        d.tapOnceShown(button);
        waitFor(d, () -> d.current() instanceof AutoLoadActivity && d.screenText().contains("Visa card"));
        return d;
    }

    /** Lets the app run, following the screens it starts, until done or 60 s pass. */
    private static void waitFor(RunDriver d, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
    }
}
