package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Buying a wallet card with $20 through Google Pay: the stand-in answers unpaid, so no card is bought. */
@RunWith(RobolectricTestRunner.class)
public class BuyWalletCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /** The tap debounce keeps its last tap across tests, whose clocks start again: clear it for the next test. */
    @After
    public void clearTapDebounce() {
        AppBaseActivity.lastClickTime = 0L;
    }

    @Test
    public void unpaidGooglePayBuysNoCard() throws Exception {
        SignedIn.asStubUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VcPurchaseFlowActivity.class)
                .putExtra("IS_NEW_VC_CARD", true);
        VcPurchaseFlowActivity activity = Robolectric.buildActivity(VcPurchaseFlowActivity.class, intent).setup().get();
        RunDriver.settle(2000);
        activity.findViewById(R.id.btnLoadFunds).performClick();
        RunDriver.settle(2000);

        CCLoadFundFragment funds = (CCLoadFundFragment) activity.getSupportFragmentManager().findFragmentByTag("CCLoadFundFragment");
        assertNotNull(funds);
        // The stub's FUND product sets the load limit (up to $1000, less any selected card's balance).
        assertTrue(funds.getMaxLoadAmount() >= 20);
        funds.loadValueEditText.setText("20");
        funds.payOptionsAdapter.selectedPosition = 1; // Google Pay
        funds.buyNowButton.performClick();
        RunDriver.settle(3000);

        // The stub accepted the cart ($20 load and the free wallet card), so the payment sheet was
        // asked for $20.00; it answered unpaid, so the flow stays on the load step with nothing bought.
        assertEquals(2000, funds.viewModel.getPaymentReceived());
        assertEquals("20.00", funds.loadValueEditText.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("VcPurchaseFlowNickNameFragment"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("VcPurchaseCompletionFragment"));
        assertFalse(activity.isFinishing());
    }
}
