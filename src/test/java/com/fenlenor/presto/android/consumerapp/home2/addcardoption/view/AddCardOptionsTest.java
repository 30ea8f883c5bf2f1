package com.fenlenor.presto.android.consumerapp.home2.addcardoption.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.PhysicalCCPurchaseActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** The landing page's add-card button, a credit card chosen and register tapped: the contactless card check opens for a credit card. */
@RunWith(RobolectricTestRunner.class)
public class AddCardOptionsTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void creditCardOptionOpensCardCheck() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tapOnceShown("addCardCardView");
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(AddCardOptionsActivity.class, d.current().getClass());

        d.tapOnceShown("clCardOptionsCredit");
        d.tapOnceShown("btnRegisterExistingCard");
        d.followStarted();

        assertEquals(CantactlessCardCheckActivity.class, d.current().getClass());
        assertFalse(d.current().getIntent().getBooleanExtra("IsDebitCard", true));
    }

    /** Both of the user's cards lost (HOTLISTED, LOST_STOLEN), each eligible for a transfer: a new card may be bought. */
    @Test
    public void twoLostCardsStillLetANewCardBeBought() throws Exception {
        StubBackend.state().hotlist("3124 5678 9012 3456", "LOST_STOLEN");
        StubBackend.state().hotlist("3124 5678 9012 7788", "LOST_STOLEN");
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tapOnceShown("addCardCardView");
        RunDriver.settle(500);
        d.followStarted();
        assertEquals(AddCardOptionsActivity.class, d.current().getClass());
        RunDriver.settle(2000); // the cards' eligibility answer

        d.tapOnceShown("clNewPrestoCardOption");
        d.tapOnceShown("btnAddCard");
        RunDriver.settle(500);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(d.screenText(), PhysicalCCPurchaseActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
