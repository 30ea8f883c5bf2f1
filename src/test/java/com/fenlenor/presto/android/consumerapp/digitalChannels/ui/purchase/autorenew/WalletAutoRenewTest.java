package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.TransitListAdapter;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.TransitViewHolder;
import com.google.gson.JsonObject;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.SelectTransitAgencyActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import stubs.backend.StubBackend;
import stubs.backend.Subscriptions;

/** Auto-renew of a monthly pass for the wallet card, as the card's passes tab opens it: the agency picker's choice
 * lists the stub's plan as an auto-renew pass, choosing it offers the new card and the saved Visa, and Set up with the
 * Visa gives the card the plan's auto-renew in the stub. */
@RunWith(RobolectricTestRunner.class)
public class WalletAutoRenewTest {
    private static final String WALLET_CARD = "3124 5678 9012 7788";
    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void agencyChoiceListsItsPlanAndPayments() throws Exception {
        SignedIn.asStubUser();
        StubBackend.state().addCommutePlan("PLAN-BT-MONTH", "Brampton Transit Monthly Plan", 13000, 3);
        StubBackend.state().agenciesSellInApp();
        // The wallet card chosen on the landing page is the screen's card (CardTokenCallback).
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        driver.tap("Phone card");
        RunDriver.settle(500);

        // The passes tab's intent: create mode, no agency yet, so the screen opens the agency picker.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoRenewActivity.class)
                .putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue());
        AutoRenewActivity activity = Robolectric.buildActivity(AutoRenewActivity.class, intent).setup().get();
        settle(() -> false, 5);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectTransitAgencyActivity.class.getName(), pick.intent.getComponent().getClassName());
        SelectTransitAgencyActivity picker = Robolectric.buildActivity(SelectTransitAgencyActivity.class, pick.intent).setup().get();
        settle(() -> picker.binding.recyclerView.getAdapter() != null, 30);
        // The agency rows fill the screen each: bind each row as the list does and tap Brampton Transit's.
        TransitListAdapter agencies = (TransitListAdapter) picker.binding.recyclerView.getAdapter();
        View agency = null;
        for (int i = 0; i < agencies.getItemCount(); i++) {
            TransitViewHolder row = agencies.onCreateViewHolder(picker.binding.recyclerView, 0);
            agencies.onBindViewHolder(row, i);
            if ("Brampton Transit".equals(row.getBinding().mTransitAgencyDetails.getTransitDisplayTxt())) agency = row.getBinding().itemLayout;
        }
        agency.performClick();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        settle(() -> activity.payByRecycler.getAdapter() != null || activity.agencyRecycler.getAdapter() != null, 30);
        // The stub's plan as the auto-renew pass, at the plan's price.
        assertEquals(1, activity.agencyRecycler.getAdapter().getItemCount());
        assertEquals("Brampton Transit Monthly Plan", activity.getViewModel().getTransitPasses().get(0).getPassName());
        assertEquals(130.0, activity.getViewModel().getTransitPasses().get(0).getDiscountedPrice(), 0.001);
        tap(activity.agencyRecycler, 0);
        settle(() -> activity.payByRecycler.getAdapter() != null, 10);
        // The new credit/debit card first, then the saved Visa.
        assertEquals(2, activity.payByRecycler.getAdapter().getItemCount());
        // The saved Visa, then Set up: the purchase sync gives the wallet card the plan's auto-renew on that Visa.
        tap(activity.payByRecycler, 1);
        settle(() -> false, 3);
        activity.btnSetUpOrManage.performClick();
        settle(() -> activity.getViewModel().getUiEventLiveData().getValue() != null, 10);
        JsonObject renewal = Subscriptions.autoRenewOf(StubBackend.state(), WALLET_CARD);
        assertEquals(String.valueOf(activity.getViewModel().getUiEventLiveData().getValue()), "PLAN-BT-MONTH", renewal.get("productId").getAsString());
        assertEquals("PM-1", renewal.get("savedPaymentMethodId").getAsString());
    }

    /** Taps a list's row as bound by its adapter (the rows are screen-high, so only the first is laid out). */
    @SuppressWarnings("unchecked")
    private static void tap(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
    }

    private static void settle(java.util.function.BooleanSupplier done, int steps) throws Exception {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
