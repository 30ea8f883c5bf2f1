package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter.MTPUnpaidFareListAdapter;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;

/** The dashboard's unpaid panel opens the unpaid fares screen, which lists the stub card's one debt;
 * its pay button opens the payment details step. */
@RunWith(RobolectricTestRunner.class)
public class MTPUnpaidFaresTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void unpaidPanelListsStubDebt() throws Exception {
        ArrayList<MediaInstances> cards = SignedIn.asStubUser().getAccount().getMediaInstances();
        MediaInstances bankCard = null;
        for (MediaInstances m : cards) if ("OPENP".equals(m.getMediaType())) bankCard = m;
        RedirectionHelper.getInstance().setPending("OPENP", bankCard.getMediaInstanceId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EMVDashboardActivity.class)
                .putExtra("mediaInstances", cards);
        EMVDashboardActivity dashboard = Robolectric.buildActivity(EMVDashboardActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && dashboard.unpaidFareLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        dashboard.unpaidFareDetailButton.performClick();
        Intent next = Shadows.shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MTPUnpaidFaresActivity.class.getName(), next.getComponent().getClassName());

        MTPUnpaidFaresActivity unpaid = Robolectric.buildActivity(MTPUnpaidFaresActivity.class, next).setup().get();
        for (int i = 0; i < 50 && unpaid.unpaidFareListAdapter.getItemCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, unpaid.unpaidFareListAdapter.getItemCount());
        assertTrue(unpaid.unpaidFareViewModel.totalText.getValue().contains("3.30"));

        // Pay now on the row: with no stored payment data the payment details step opens for it.
        RecyclerView rows = unpaid.binding.transactionsRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ((MTPUnpaidFareListAdapter.UnpaidFareListViewHolderMTP) rows.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
        Intent pay = Shadows.shadowOf(unpaid).getNextStartedActivity();
        assertEquals(PaymentDetailsActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("size_of_the_unpaid_fare_list", 0));
    }
}
