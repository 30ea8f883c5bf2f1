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
import com.google.android.gms.wallet.PaymentsClient;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** Buying a wallet card with $20 through Google Pay: unpaid (the stand-in's answer) buys no card; paid (the test's own
 * call) issues the card on the account with the $20 and its nickname step leads to the completion step. */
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
        PaymentsClient.setPaidForTest(null);
    }

    @Test
    public void unpaidGooglePayBuysNoCard() throws Exception {
        SignedIn.asStubUser();
        VcPurchaseFlowActivity activity = openFlow();
        CCLoadFundFragment funds = (CCLoadFundFragment) activity.getSupportFragmentManager().findFragmentByTag("CCLoadFundFragment");
        assertNotNull(funds);
        // The stub's FUND product sets the load limit (up to $1000, less any selected card's balance).
        assertTrue(funds.getMaxLoadAmount() >= 20);
        payTwenty(funds);
        RunDriver.settle(3000);

        // The stub accepted the cart ($20 load and the free wallet card), so the payment sheet was
        // asked for $20.00; it answered unpaid, so the flow stays on the load step with nothing bought.
        assertEquals(2000, funds.viewModel.getPaymentReceived());
        assertEquals("20.00", funds.loadValueEditText.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("VcPurchaseFlowNickNameFragment"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("VcPurchaseCompletionFragment"));
        assertFalse(activity.isFinishing());
    }

    /** Paid: the stub issues the new card on the account with the $20, and its nickname step leads to the completion step. */
    @Test
    public void paidGooglePayBuysTheCard() throws Exception {
        SignedIn.asStubUser();
        VcPurchaseFlowActivity activity = openFlow();
        SignedIn.payNextGooglePay();
        payTwenty((CCLoadFundFragment) activity.getSupportFragmentManager().findFragmentByTag("CCLoadFundFragment"));
        for (int i = 0; i < 150 && activity.getSupportFragmentManager().findFragmentByTag("VcPurchaseFlowNickNameFragment") == null; i++) {
            RunDriver.settle(100);
        }
        VcPurchaseFlowNickNameFragment nickName = (VcPurchaseFlowNickNameFragment) activity.getSupportFragmentManager().findFragmentByTag("VcPurchaseFlowNickNameFragment");
        assertNotNull(nickName);
        String visible = nickName.purchaseSyncResponse.getNewMediaOrdered().get(0).getDpan().replaceAll("(\\d{4})(?=\\d)", "$1 ");
        assertEquals(StubBackend.state().accountIdOf(BackendState.USER_EMAIL), StubBackend.state().accountOf(visible));
        assertEquals(2000, StubBackend.state().balanceOf(visible));

        // The user signed in through MSAL earlier: the policy page the nickname step's token request opens knows them.
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        nickName.nickNameEditText.setText("Bus card");
        nickName.submitButton.performClick();
        for (int i = 0; i < 150 && activity.getSupportFragmentManager().findFragmentByTag("VcPurchaseCompletionFragment") == null; i++) {
            RunDriver.settle(100);
        }
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("VcPurchaseCompletionFragment"));
        assertEquals("Bus card", StubBackend.state().nameOf(visible));
    }

    /** The new-card flow as the transfer walkthrough opens it (IS_NEW_VC_CARD), on its load-funds step. */
    private static VcPurchaseFlowActivity openFlow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VcPurchaseFlowActivity.class)
                .putExtra("IS_NEW_VC_CARD", true);
        VcPurchaseFlowActivity activity = Robolectric.buildActivity(VcPurchaseFlowActivity.class, intent).setup().get();
        RunDriver.settle(2000);
        activity.findViewById(R.id.btnLoadFunds).performClick();
        RunDriver.settle(2000);
        return activity;
    }

    /** $20 with Google Pay, then Buy now. */
    private static void payTwenty(CCLoadFundFragment funds) {
        funds.loadValueEditText.setText("20");
        funds.payOptionsAdapter.selectedPosition = 1; // Google Pay
        funds.buyNowButton.performClick();
    }
}
