/*
 * Drives the app's screens against the stub backend, from the landing page to the unlink success
 * screen, and then checks the stub's own record of the card. Each tap that opens a screen is
 * followed by followStarted, so that current() reports the new activity. The settle pauses give
 * the app time to load between steps.
 */
package com.fenlenor.presto.android.consumerapp.unlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCardSuccessActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** A card's Info tab, "Unregister card title", then Unlink: the stub takes the card off the account and the success
 *  screen shows the card with its balance. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkCardTest {

    @BeforeClass
    public static void backend() {
        // Runs once, before any test in the class, because the method is static and marked
        // @BeforeClass.
        StubBackend.startAndPointApp();
    }

    @Test
    public void unlinkTakesTheCardOffTheAccount() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        // The no button is tapped only when the screen text lists it, so a run without the offer
        // goes straight on.
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tapOnceShown("Unlink test card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Payment yes"); // no wallet on this device
        d.tapOnceShown("rlPrestoCard");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Info tab");
        RunDriver.settle(500);
        d.tapOnceShown("Unregister card title");
        RunDriver.settle(500);
        d.followStarted();
        // The unlink screen must be current here, because its button is tapped next.
        assertEquals(UnlinkActivity.class, d.current().getClass());

        d.tapOnceShown("btn_unlink_card");
        // This polls in 100 ms steps at most 600 times (about 60 s), following each started
        // activity. It stops as soon as the success screen is current, and a timeout shows up as
        // the assertion below failing.
        for (int i = 0; i < 600 && !(d.current() instanceof UnlinkCardSuccessActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }

        assertEquals(UnlinkCardSuccessActivity.class, d.current().getClass());
        String screen = d.screenOnceShown("3.00");
        assertTrue(screen, screen.contains("Unlink test card") && screen.contains("3.00"));
        // A null account means the stub no longer links this card to any account, which is the
        // server-side effect of the unlink.
        assertNull(StubBackend.state().accountOf("3124 5678 9012 7722"));
    }
}
