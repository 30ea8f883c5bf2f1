package com.fenlenor.presto.android.consumerapp.transferflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsActivity;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.CardDetailsInfo;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity;
import com.fenlenor.presto.android.consumerapp.transferflow.activity.TranferFlowWalkthroughActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Card conversion: the card details' convert button asks MAS for the pending conversion and opens the walkthrough. */
@RunWith(RobolectricTestRunner.class)
public class CardConversionTest {
    static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void convertButtonOpensTransferWalkthrough() throws Exception {
        SignedIn.asStubUser();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        card.setStatus(FareMedia.StatusEnum.Active.getValue());
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), PrestoCardsActivity.class)
                .putExtra("Role", Customer.TypeEnum.Registered.getValue()).putExtra("FareMedia", card));
        RunDriver.settle(1000);
        PrestoCardsActivity screen = (PrestoCardsActivity) driver.current();
        screen.cardsViewPager.findViewById(R.id.ivCardInfo).performClick();
        RunDriver.settle(1000);
        driver.followStarted();
        RunDriver.settle(1000);
        CardDetailsActivity details = (CardDetailsActivity) driver.current();
        details.viewPager.setCurrentItem(3);
        RunDriver.settle(1000);
        CardDetailsInfo info = (CardDetailsInfo) details.getPagerAdapter().getItem(3);
        info.registerPayButton.performClick();
        RunDriver.settle(2000);
        driver.followStarted();
        assertEquals(1, StubBackend.state().pendingConversionsAsked());
        TranferFlowWalkthroughActivity walkthrough = (TranferFlowWalkthroughActivity) driver.current();
        walkthrough.routeByFunctionality();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_gpay_continue).performClick();
        Intent next = shadowOf(walkthrough).getNextStartedActivity();
        assertEquals(com.fenlenor.presto.android.consumerapp.transferflow.activity.TransferFlowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CARD.replace(" ", ""), next.getStringExtra("CardNumber"));
    }
}
