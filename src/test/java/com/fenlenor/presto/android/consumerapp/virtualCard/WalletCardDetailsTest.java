package com.fenlenor.presto.android.consumerapp.virtualCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Tapping the wallet card's tile on the landing page opens the card screen (VcCardActivity) with that card
 * (CardTokenCallback, RedirectionHelper's CRDNC route), which shows the card's name and balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletCardDetailsTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void walletTileOpensTheCardScreen() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        driver.tap("Phone card");
        RunDriver.settle(500);
        driver.followStarted();
        RunDriver.settle(2000);
        assertEquals(VcCardActivity.class, driver.current().getClass());
        MediaInstances card = (MediaInstances) driver.current().getIntent().getSerializableExtra("mediaInstances");
        assertEquals("Phone card", card.getCustomName());
        // The card's name and the stub's balance (8.00) on the card tile, from the screen's own media/get.
        VcCardActivity screen = (VcCardActivity) driver.current();
        assertEquals("Phone card", screen.customerNameText.getText().toString());
        assertTrue(screen.amountText.getText().toString(), screen.amountText.getText().toString().contains("8.00"));
    }
}
