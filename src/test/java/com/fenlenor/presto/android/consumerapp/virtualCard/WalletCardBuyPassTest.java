package com.fenlenor.presto.android.consumerapp.virtualCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.SelectTAUIState;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitAgencyDetails;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.LoadPassFragment;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.CartNavigationAction;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.driver.WorkRunner;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailPasses;
import com.fenlenor.presto.android.consumerapp.welratra.workers.WelraTraWorker;
import com.google.android.gms.wallet.PaymentsClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;

/** Buying a pass for the wallet card from its details' Passes tab: ManageVCFundsActivity's load-pass screen for the
 * existing card lists the picked agency's passes, puts the chosen one in the cart, and the cart paid with Google Pay
 * puts the pass on the stub's card. */
@RunWith(RobolectricTestRunner.class)
public class WalletCardBuyPassTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    @Test
    public void paidCartPutsThePassOnTheCard() throws Exception {
        String account = SignedIn.asStubUser().getAccount().getAccountId();
        // A GO Transit commute plan, the agencies that sell in the app, and the load-pass screen's agency names (CDN content,
        // synced by the app's content worker).
        StubBackend.state().addCommutePlan("PLAN-GO-MONTH", "GO Monthly Plan", 18000, 2);
        StubBackend.state().agenciesSellInApp();
        StubBackend.state().addContent("dc-cmapp-load-funds-passes-contents", "Load pass screen", "SERVICEPROVIDERNAMES0_2", "GO Transit", "GO Transit", "TEXT");
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putString("languageselect", "en");
        WorkRunner.run(new OneTimeWorkRequest.Builder(WelraTraWorker.class).build());

        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.tap("Phone card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(2000);
        VcCardActivity card = (VcCardActivity) d.current();
        String dpan = ((MediaInstances) card.getIntent().getSerializableExtra("mediaInstances")).getDpan();
        card.mBinding.separator.findViewById(R.id.rlPrestoCard).performClick();
        d.followStarted();
        RunDriver.settle(2000);
        VirtualCardDetailActivity details = (VirtualCardDetailActivity) d.current();
        for (int i = 0; i < 100 && (details.getPagerAdapter() == null || details.getPagerAdapter().getCount() < 2); i++) RunDriver.settle(100);
        details.viewPager.setCurrentItem(1, false);
        RunDriver.settle(500);
        ((VirtualCardDetailPasses) details.getPagerAdapter().getItem(1)).binding.btnPassesLoadNewPass.performClick();
        d.followStarted();
        ManageVCFundsActivity manage = (ManageVCFundsActivity) d.current();
        LoadPassVM vm = ((LoadPassFragment) manage.getSupportFragmentManager().findFragmentByTag("LoadPassFragment")).vm;

        // The agency screen, then GO Transit's passes for the card, then the plan into the cart.
        waitFor(() -> vm.getSelectTAState().getValue() instanceof SelectTAUIState.Success);
        for (TransitAgencyDetails a : ((SelectTAUIState.Success) vm.getSelectTAState().getValue()).getData())
            if (a.getTransitDisplayTxt().equals("GO Transit")) vm.onTransitAgencyNameClicked(a.getTransitUiName());
        waitFor(() -> !vm.getPassList().isEmpty());
        assertEquals("PLAN-GO-MONTH", vm.getPassList().get(0).getProductId());
        vm.mapSelectedEligibleProduct(0);
        vm.proceed();
        waitFor(() -> !StubBackend.state().cartOf(account).isEmpty());
        assertEquals("PLAN-GO-MONTH", StubBackend.state().cartOf(account).get(0).get("productId").getAsString());

        // The load-pass screens' view cart (CartNavigationAction 0, which nothing creates yet) opens the cart screen; its
        // checkout button goes on to the checkout; paid with Google Pay (the test's own call).
        new CartNavigationAction(manage, 0).invoke();
        d.followStarted();
        ShoppingCartActivity cart = (ShoppingCartActivity) d.current();
        SignedIn.payNextGooglePay();
        String checkout = RuntimeEnvironment.getApplication().getString(R.string.btn_checkout);
        screenAfter(d, checkout.toUpperCase());
        d.tapExact(checkout);
        String checkoutTitle = RuntimeEnvironment.getApplication().getString(R.string.title_checkout_cart);
        String text = screenAfter(d, checkoutTitle);
        assertTrue(text, text.contains(checkoutTitle));
        ShoppingCartVM cartVm = cart.vm;
        waitFor(() -> googlePay(cartVm) != null && !cartVm.getCartProducts().isEmpty());
        cartVm.onSelectPayOption(googlePay(cartVm));
        cartVm.handlePaymentClick();
        waitFor(() -> !StubBackend.state().passesOn(account, dpan).isEmpty());

        assertEquals(Collections.singletonList("PLAN-GO-MONTH"), StubBackend.state().passesOn(account, dpan));
    }

    /** The cart's Google Pay option, once listed. */
    private static PayOptionDetails googlePay(ShoppingCartVM vm) {
        for (int i = 0; i < vm.getPaymentMethodsList().size() && i < vm.getPaymentMethodsFlow().getValue().size(); i++)
            if (!"Credit/Debit Card".equals(vm.getPaymentMethodsList().get(i).getType())) return vm.getPaymentMethodsFlow().getValue().get(i);
        return null;
    }

    /** The screen once it shows wanted, or after 15 s. */
    private static String screenAfter(RunDriver d, String wanted) throws Exception {
        String text = "";
        for (int i = 0; i < 150 && !text.contains(wanted); i++) {
            RunDriver.settle(100);
            RunDriver.measureCompose(d.current().getWindow().getDecorView());
            text = d.screenText();
        }
        return text;
    }

    /** Runs the main looper task by task until done or 15 s pass (a shown Compose Popup polls every frame). */
    private static void waitFor(BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            for (int i = 0; i < 50; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
