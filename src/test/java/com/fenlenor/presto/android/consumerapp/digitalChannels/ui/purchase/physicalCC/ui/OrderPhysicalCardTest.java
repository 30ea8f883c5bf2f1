package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundFragment;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Ordering a physical card: the landing step (1 of 5), then a chosen amount opens the load funds step (2 of 5). */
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

    @Test
    public void choosingAnAmountOpensLoadFundsStep() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), PhysicalCCPurchaseActivity.class));
        RunDriver.settle(2000);
        RunDriver.measureCompose(driver.current().getWindow().getDecorView());
        driver.tap("Button1");
        RunDriver.settle(1500);

        Fragment step = null;
        for (Fragment f : ((AppCompatActivity) driver.current()).getSupportFragmentManager().getFragments())
            if (f instanceof CCLoadFundFragment) step = f;
        assertNotNull(step);
        assertTrue(step.getArguments().getBoolean("NEW_MEDIA"));
        assertEquals(2, step.getArguments().getInt("StepCounter"));
        assertTrue(step.getArguments().getDouble("LOAD_AMOUNT") > 0);
    }
}
