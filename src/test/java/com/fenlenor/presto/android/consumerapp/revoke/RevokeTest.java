/*
 * Signs in as the stub user, opens the tile "Revoke test card" from the landing page, revokes it,
 * and checks both the success screen and the stub's status for the card number behind that tile.
 */
package com.fenlenor.presto.android.consumerapp.revoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeCardSuccessActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** A wallet card's Revoke card, then Revoke: the stub hotlists the card and the success screen shows the card with the
 *  balance it held. */
@RunWith(RobolectricTestRunner.class)
public class RevokeTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void revokeHotlistsTheWalletCard() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tapOnceShown("Revoke test card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Payment yes"); // no wallet on this device
        d.tapOnceShown("Revoke card");
        RunDriver.settle(500);
        d.followStarted();
        // Asserting here tells a revoke screen that never opened apart from a revoke that failed
        // later.
        assertEquals(RevokeActivity.class, d.current().getClass());

        d.tapOnceShown("btnRevokeCard");
        // Waits at most 60 s (600 × 100 ms), following each started screen until the success one
        // is current.
        for (int i = 0; i < 600 && !(d.current() instanceof RevokeCardSuccessActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        RunDriver.settle(500);

        assertEquals(RevokeCardSuccessActivity.class, d.current().getClass());
        // Waits until the held balance is drawn, then checks that the card's name and balance
        // share the screen.
        String screen = d.screenOnceShown("5.00");
        assertTrue(screen, screen.contains("Revoke test card") && screen.contains("5.00"));
        // The stub records the hotlist by card number, so this shows the revoke call reached it.
        assertEquals("HOTLISTED", StubBackend.state().statusOf("3124 5678 9012 7711"));
    }
}
