package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.CheckVCProductEligibilityResponse;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import lambdas.ClickLambda;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;

/** The new-card purchase of the lost-card flow: the eligibility answer gives the new card's product, which the purchase sync orders. */
@RunWith(RobolectricTestRunner.class)
public class LostCardPurchaseTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    // Spinners never stop: frames come only as the clock moves on, and each wait is bounded.
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void newCardPurchaseSyncsItsPrimaryProduct() throws Exception {
        StubBackend.state().addMediaProduct("MEDIA-PROV", "PROVISION_SPECIFIC", "PRV", 600);
        Account account = SignedIn.asStubUser().getAccount();
        MediaInstances lost = null;
        for (MediaInstances m : account.getMediaInstances())
            if ("3124567890125611".equals(m.getDpan())) lost = m;
        assertNotNull(lost);
        MediaInstanceHelper.INSTANCE.setAccountMediaInstances(account.getMediaInstances());
        MediaInstanceHelper.currentInstance = lost;

        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LostCardActivity.class).putExtra("isFromDrawer", true));
        RunDriver.settle(1000);
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        LostCardViewModel vm = ((LostCardActivity) driver.current()).vm;

        // What the purchase screens run first: the eligible new-card products of the selected card.
        vm.checkVirtualCardEligibility(CardSubType.PhysicalCC, vm.getMediaInstances());
        await(() -> vm.getPrimaryProduct() != null);
        assertNotNull(vm.getPrimaryProduct());
        assertEquals("MEDIA-PROV", vm.getPrimaryProduct().getCoreProductInfo().getProductId());
        assertEquals(600, (int) vm.getPaymentReceivedState().getValue());

        // The Next button under the payment-method choice checks the product's eligibility; the
        // stub's answer is stored and the account reload enables the purchase.
        new ClickLambda(5, vm, driver.current()).invoke();
        await(() -> Boolean.TRUE.equals(vm.isPurchaseEnabled().getValue()));
        CheckVCProductEligibilityResponse eligibility = vm.getEligibilityResponse();
        assertNotNull(eligibility);
        assertEquals(1, eligibility.getEligibleProducts().size());
        assertTrue(eligibility.getIneligibleProducts().isEmpty());

        // Then the Google Pay result's sync.
        vm.syncPurchase(account.getAccountId(), false, "", null, null);
        await(() -> !StubBackend.state().orderRequests().isEmpty());
        List<JsonObject> orders = StubBackend.state().orderRequests();
        assertEquals(1, orders.size());
        String sent = orders.get(0).toString();
        assertTrue(sent, sent.contains("\"productId\":\"MEDIA-PROV\"") && sent.contains("PROVISION_SPECIFIC"));
    }
}
