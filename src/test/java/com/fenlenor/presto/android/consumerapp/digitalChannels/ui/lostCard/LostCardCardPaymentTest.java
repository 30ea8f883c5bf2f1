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

/** The lost-card flow's new card paid with a credit/debit card: Next opens the hosted card page with the stub's
 *  payment ticket, and the paid page's result orders the new card, which the stub issues on the user's account.
 *  (Its own class: each test class runs in its own JVM, and the paused frame clock of the Google Pay test
 *  kept this screen from drawing.) */
@RunWith(RobolectricTestRunner.class)
public class LostCardCardPaymentTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        LostCardPurchaseTest.await(done);
    }

    private static NavHostController navController(LostCardActivity activity) throws Exception {
        return LostCardPurchaseTest.navController(activity);
    }

    @Test
    public void newCardWithCreditCardOpensTheHostedPage() throws Exception {
        Account account = SignedIn.asStubUser().getAccount();
        MediaInstanceHelper.INSTANCE.setAccountMediaInstances(account.getMediaInstances());
        for (MediaInstances m : account.getMediaInstances())
            if ("3124567890125611".equals(m.getDpan())) MediaInstanceHelper.currentInstance = m;

        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LostCardActivity.class).putExtra("isFromDrawer", true));
        RunDriver.settle(1000);
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        LostCardActivity activity = (LostCardActivity) driver.current();
        LostCardViewModel vm = activity.vm;
        new ChoosePaymentNavAction(navController(activity), 0).invoke();
        await(() -> vm.getPrimaryProduct() != null);
        RunDriver.measureCompose(activity.getWindow().getDecorView());

        // Credit/debit card, then Next: the eligibility check, then the stub's approved payment ticket opens the hosted card page.
        driver.tap(activity.getString(R.string.credit_card_saved_method));
        await(() -> vm.getQuantityState().getValue() == 1);
        RunDriver.measureCompose(activity.getWindow().getDecorView());
        driver.tapExact(activity.getString(R.string.next_button));
        Intent[] page = new Intent[1];
        await(() -> {
            for (ShadowActivity.IntentForResult i; (i = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null; )
                if (i.intent.getComponent() != null && VcMonarisPaymentActivity.class.getName().equals(i.intent.getComponent().getClassName())) page[0] = i.intent;
            return page[0] != null;
        });
        assertNotNull(page[0]);
        assertEquals(StubBackend.state().lastTicket(), page[0].getStringExtra("ticketId"));

        // The test's own call pays the ticket at the gateway; the paid page's result orders the new card.
        StubBackend.state().payTicket(StubBackend.state().lastTicket());
        int ordered = StubBackend.state().orderRequests().size();
        VcMonarisPaymentActivity monaris = Robolectric.buildActivity(VcMonarisPaymentActivity.class, page[0]).setup().get();
        HostedPaymentPage.checkoutComplete(monaris.webView);
        assertTrue(monaris.isFinishing());
        Shadows.shadowOf(activity).receiveResult(page[0], Shadows.shadowOf(monaris).getResultCode(), Shadows.shadowOf(monaris).getResultIntent());
        await(() -> StubBackend.state().orderRequests().size() > ordered && vm.getPurchaseSyncResponseState().getValue() != null);

        List<JsonObject> orders = StubBackend.state().orderRequests();
        assertEquals(ordered + 1, orders.size());
        String sent = orders.get(ordered).toString();
        assertTrue(sent, sent.contains("\"productId\":\"MEDIA-PROV\"") && sent.contains(StubBackend.state().lastTicket()));
        String dpan = vm.getPurchaseSyncResponseState().getValue().getNewMediaOrdered().get(0).getDpan();
        String visible = dpan.substring(0, 4) + " " + dpan.substring(4, 8) + " " + dpan.substring(8, 12) + " " + dpan.substring(12);
        assertEquals(account.getAccountId(), StubBackend.state().accountOf(visible));
    }
}
