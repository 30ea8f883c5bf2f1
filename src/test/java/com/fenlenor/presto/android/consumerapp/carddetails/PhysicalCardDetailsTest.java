package com.fenlenor.presto.android.consumerapp.carddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Tapping a physical card on the landing page, then the card, opens its details, titled in the action bar; the
 * Passes tab lists the pass loaded on the card at the stub backend, in place of the add-a-pass card. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalCardDetailsTest {
    static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void takeThePassOff() {
        StubBackend.state().removePass(CARD, "PASS-TTC-MONTH");
    }

    @Test
    public void passesTabListsTheLoadedPass() throws Exception {
        StubBackend.state().loadPass(CARD, "PASS-TTC-MONTH");
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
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
        d.tapOnceShown("Tab passes");
        RunDriver.settle(500);

        String screen = d.screenText();
        assertTrue(screen, screen.contains("Card details title"));
        assertFalse(screen, screen.contains("Add a transit pass"));
        assertEquals(1, ((RecyclerView) d.current().findViewById(R.id.recyclerViewLoadFund)).getAdapter().getItemCount());
    }
}
