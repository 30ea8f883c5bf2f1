package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.LoadPassFragment;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** The new wallet card's landing (VcPurchaseFlowLandingFragment): choosing a pass for the new card opens the
 * load-pass screen for a new wallet card; a paid hosted-page payment issues the new card with the pass. */
@RunWith(RobolectricTestRunner.class)
public class WalletLandingPassTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void clearTapDebounce() {
        AppBaseActivity.lastClickTime = 0L;
    }

    @Test
    public void passChoiceAsksForTheWalletCard() throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        // The new card's products: commute plans sold across agencies, and the wallet card.
        StubBackend.state().addCommutePlan("PLAN-GTA-MONTH", "GTA Monthly Plan", 18000, 1, 1, 2, 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VcPurchaseFlowActivity.class)
                .putExtra("IS_NEW_VC_CARD", true);
        VcPurchaseFlowActivity activity = Robolectric.buildActivity(VcPurchaseFlowActivity.class, intent).setup().get();
        RunDriver.settle(2000);
        activity.findViewById(R.id.loadpassbtn).performClick();
        RunDriver.settle(3000);

        LoadPassFragment pass = (LoadPassFragment) activity.getSupportFragmentManager().findFragmentByTag("LoadPassFragment");
        assertNotNull(pass);
        LoadPassVM vm = pass.vm;
        // The landing's pass choice opens the load-pass screen for a new wallet card: the cart's card
        // product is the wallet card (LoadPassVM sends it as PROVISION_SPECIFIC).
        assertTrue(vm.getVirtualCardSelected());
        assertEquals(PurchaseType.VirtualCC, vm.getPurchaseType());
        assertEquals("PURCHASE_VIRTUAL_CC", pass.getFlowType());

        // The screen's own fetch for a new card lists the plan and the wallet card MEDIA-GOOG.
        for (int i = 0; i < 50 && vm.getPassList().isEmpty(); i++) {
            Thread.sleep(50);
            RunDriver.settle(100);
        }
        assertEquals(1, vm.getPassList().size());
        assertEquals("PLAN-GTA-MONTH", vm.getPassList().get(0).getProductId());
        assertEquals("MEDIA-GOOG", vm.getData_virtualCardProduct().getProductId());
        // The agency screen lists the agencies that sell in the app (the screen's display texts).
        assertTrue(vm.getSelectTAState().getValue() instanceof SelectTAUIState.Success);
        assertEquals("GO Transit", ((SelectTAUIState.Success) vm.getSelectTAState().getValue()).getData().get(3).getTransitDisplayTxt());

        // Choosing the plan: the review order is the plan and the new wallet card (free in the stub).
        vm.onTransitAgencyNameClicked("GO Transit");
        vm.mapSelectedEligibleProduct(0);
        RunDriver.settle(500);
        assertEquals("PLAN-GTA-MONTH", vm.getSelectedProduct().getCoreProductInfo().getProductId());
        assertEquals(18000, (int) vm.getOrderTotal().getValue());

        // The new credit/debit card, then confirm.
        vm.onSelectPayOption(0);
        vm.proceed();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            RunDriver.settle(100);
        }
        // The checked cart gets an order id and the hosted payment page's ticket.
        GetTicketResponse ticket = (GetTicketResponse) vm.getReview().getValue();
        assertNotNull(ticket.getTicket());
        assertEquals(StubBackend.state().lastTicket(), ticket.getTicket());

        // The approved ticket opens the hosted payment page; the test's own call pays it at the gateway.
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VcMonarisPaymentActivity.class.getName(), page.intent.getComponent().getClassName());
        assertEquals(ticket.getTicket(), page.intent.getStringExtra("ticketId"));
        StubBackend.state().payTicket(ticket.getTicket());
        VcMonarisPaymentActivity monaris = Robolectric.buildActivity(VcMonarisPaymentActivity.class, page.intent).setup().get();
        HostedPaymentPage.checkoutComplete(monaris.webView);
        assertTrue(monaris.isFinishing());

        // The page's result comes back to the load-pass screen, whose purchase sync issues the new
        // wallet card on the user's account with the pass.
        shadowOf(activity).receiveResult(page.intent, shadowOf(monaris).getResultCode(), shadowOf(monaris).getResultIntent());
        for (int i = 0; i < 30 && vm.getPurchaseSyncResponse() == null; i++) {
            Thread.sleep(50);
            RunDriver.settle(100);
        }
        assertNotNull(vm.getPurchaseSyncResponse());
        String card = vm.getPurchaseSyncResponse().getNewMediaOrdered().get(0).getDpan();
        assertEquals(java.util.Collections.singletonList("PLAN-GTA-MONTH"), StubBackend.state().passesOn(user.getAccount().getAccountId(), card));
    }
}
