package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavHostController;

import app.lostcard.actions.ChoosePaymentNavAction;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** The new-card purchase of the lost-card flow: on the payment-method screen the user picks Google Wallet and taps Next;
 *  the paid Google Pay sheet's result orders the new card, which the stub issues on the user's account. */
@RunWith(RobolectricTestRunner.class)
public class LostCardPurchaseTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    // Spinners never stop: frames come only as the clock moves on, and each wait is bounded.
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** The nav host's controller, found where it registers itself: the activity's lifecycle observers and back callbacks. */
    static NavHostController navController(LostCardActivity activity) throws Exception {
        List<Object> candidates = new ArrayList<>();
        Field observers = LifecycleRegistry.class.getDeclaredField("observerMap");
        observers.setAccessible(true);
        for (Object e : (Iterable<?>) observers.get(activity.getLifecycle())) candidates.add(((java.util.Map.Entry<?, ?>) e).getKey());
        Field callbacks = OnBackPressedDispatcher.class.getDeclaredField("onBackPressedCallbacks");
        callbacks.setAccessible(true);
        for (Object c : (Iterable<?>) callbacks.get(activity.getOnBackPressedDispatcher())) candidates.add(c);
        // The controller's lifecycle observer holds its implementation, which holds the controller.
        for (int depth = 0; depth < 2; depth++) {
            List<Object> next = new ArrayList<>();
            for (Object c : candidates) {
                if (c == null || !c.getClass().getName().startsWith("androidx.navigation")) continue;
                for (Field f : c.getClass().getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    if (f.get(c) instanceof NavHostController) return (NavHostController) f.get(c);
                    next.add(f.get(c));
                }
            }
            candidates = next;
        }
        throw new AssertionError("no nav host");
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    @Test
    public void newCardPaidWithGooglePayIsOrdered() throws Exception {
        Account account = SignedIn.asStubUser().getAccount();
        MediaInstances lost = null;
        for (MediaInstances m : account.getMediaInstances())
            if ("3124567890125611".equals(m.getDpan())) lost = m;
        assertNotNull(lost);
        MediaInstanceHelper.INSTANCE.setAccountMediaInstances(account.getMediaInstances());
        MediaInstanceHelper.currentInstance = lost;
        // The gateway's ticket that the Google Pay token carries, paid at the gateway.
        String ticket = SignedIn.payNextGooglePay();

        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LostCardActivity.class).putExtra("isFromDrawer", true));
        RunDriver.settle(1000);
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        LostCardActivity activity = (LostCardActivity) driver.current();
        LostCardViewModel vm = activity.vm;

        // The shipping address's Next opens the payment-method choice, which asks for the new card's products.
        new ChoosePaymentNavAction(navController(activity), 0).invoke();
        await(() -> vm.getPrimaryProduct() != null);
        assertEquals("MEDIA-PROV", vm.getPrimaryProduct().getCoreProductInfo().getProductId());
        RunDriver.measureCompose(activity.getWindow().getDecorView());

        // Google Wallet, then Next: the eligibility check, then the Google Pay sheet (paid by the test).
        driver.tap(activity.getString(R.string.google_pay_wallet));
        await(() -> vm.getQuantityState().getValue() == 2);
        RunDriver.measureCompose(activity.getWindow().getDecorView());
        driver.tapExact(activity.getString(R.string.next_button));
        await(() -> !StubBackend.state().orderRequests().isEmpty() && vm.getPurchaseSyncResponseState().getValue() != null);

        List<JsonObject> orders = StubBackend.state().orderRequests();
        assertEquals(1, orders.size());
        String sent = orders.get(0).toString();
        assertTrue(sent, sent.contains("\"productId\":\"MEDIA-PROV\"") && sent.contains("PROVISION_SPECIFIC") && sent.contains("\"paymentType\":\"WALLET\""));
        // The paid order issued the new card on the user's account.
        String dpan = vm.getPurchaseSyncResponseState().getValue().getNewMediaOrdered().get(0).getDpan();
        String visible = dpan.substring(0, 4) + " " + dpan.substring(4, 8) + " " + dpan.substring(8, 12) + " " + dpan.substring(12);
        assertEquals(account.getAccountId(), StubBackend.state().accountOf(visible));
    }
}
