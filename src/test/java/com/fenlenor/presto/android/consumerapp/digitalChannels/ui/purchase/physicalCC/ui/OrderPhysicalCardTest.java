package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Ordering a physical card opens its landing step (1 of 5) with the fund and pass choices. */
@RunWith(RobolectricTestRunner.class)
public class OrderPhysicalCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void orderOpensLandingStep() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), PhysicalCCPurchaseActivity.class));
        RunDriver.settle(2000);

        String screen = driver.screenText();
        assertTrue(screen, screen.contains("1 OF CAPS 5"));
        assertTrue(screen, screen.contains("LOAD FUNDS"));
    }
}
