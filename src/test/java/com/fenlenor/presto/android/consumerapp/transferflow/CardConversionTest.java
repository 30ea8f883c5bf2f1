package com.fenlenor.presto.android.consumerapp.transferflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.CardConversionPhysicalCCActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/**
 * Card conversion from the card screen: My card's transfer button opens the walkthrough (the card's provisioned
 * physical medium is ACTIVE); its last page's transfer button and the dialog's continue open the conversion
 * screen, whose Save to phone (the device has Google Wallet) hotlists the physical medium and opens the stub's
 * save link for the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CardConversionTest {
    static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void transferButtonMovesTheCardToTheWallet() throws Exception {
        SignedIn.asStubUser();
        // A device with Google Wallet, whose save-link read gives this token.
        com.google.android.gms.internal.tapandpay.zzag.setWalletIdForTest("wallet-1");
        com.google.android.gms.internal.tapandpay.zzag.setSaveLinkTokenForTest("token-1");
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        d.tapOnceShown("My card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(1500);
        d.tapOnceShown("Transfer to google pay"); // the transfer button (btnTransferGooglePay), under the label the screen gives it
        RunDriver.settle(1000);
        d.followStarted();
        d.screenOnceShown("#nextBtn"); // the walkthrough
        while (d.screenText().contains("#nextBtn")) {
            d.tapOnceShown("nextBtn");
            RunDriver.settle(300);
        }
        d.tapOnceShown("Transfer to google pay btn");
        RunDriver.settle(500);
        d.tapOnceShown("btn_gpay_continue");
        RunDriver.settle(1000);
        d.followStarted();
        RunDriver.settle(2000);
        assertEquals(CardConversionPhysicalCCActivity.class, d.current().getClass());
        d.tapOnceShown("btn_save_To_phone");
        for (int i = 0; i < 600 && StubBackend.state().saveLinkFor(CARD.replace(" ", "")) == null; i++) RunDriver.settle(100);
        RunDriver.settle(1000);

        assertEquals("HOTLISTED", StubBackend.state().statusOf(CARD));
        assertTrue(StubBackend.state().saveLinkFor(CARD.replace(" ", "")).endsWith("?nonce=token-1"));
        // The save link opened outside the app, and the conversion screen closed.
        d.followStarted();
        assertEquals(VcCardActivity.class, d.current().getClass());
    }
}
