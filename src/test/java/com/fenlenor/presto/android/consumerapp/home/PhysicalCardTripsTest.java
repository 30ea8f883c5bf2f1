/*
 * Records a card tap at the stub, then walks as the stub user from the landing page through the
 * card, the wallet prompt and the card row to the card's detail screen. It checks that the
 * Activity tab lists the fare.
 */
package com.fenlenor.presto.android.consumerapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** A physical card's trip at the stub backend (PFM GetTravel) shows on the card's Activity tab, reached from the
 *  landing page's card list. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalCardTripsTest {
    /**
     * The card number the stub records the trip against.
     */
    static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void cardShowsItsTripFromTheStub() throws Exception {
        // The tap is recorded before sign-in, so the trip is already at the stub when the card's
        // activity is fetched; 330 shows on screen as 3.30.
        StubBackend.state().tapCard(CARD, 330);
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        // The biometric dialog does not show on every start, so it is dismissed only when its
        // button id is on screen.
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        d.tapOnceShown("My card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Payment yes"); // no wallet on this device
        d.tapOnceShown("rlPrestoCard");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        assertEquals(VirtualCardDetailActivity.class, d.current().getClass());
        d.tapOnceShown("Activity tab");

        // Waits for the fare row's label, then checks the amount on the same screen text.
        String screen = d.screenOnceShown("Mtp fare detail fare payment");
        assertTrue(screen, screen.contains("Mtp fare detail fare payment") && screen.contains("3.30"));
    }
}
