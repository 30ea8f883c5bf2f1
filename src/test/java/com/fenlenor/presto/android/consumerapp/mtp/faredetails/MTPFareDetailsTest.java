package com.fenlenor.presto.android.consumerapp.mtp.faredetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home.adapters.ContactlessTrxAdapter;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;

/** A trip row on the contactless card's dashboard opens that trip's fare details. */
@RunWith(RobolectricTestRunner.class)
public class MTPFareDetailsTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void tripRowShowsItsFare() throws Exception {
        ArrayList<MediaInstances> cards = SignedIn.asStubUser().getAccount().getMediaInstances();
        MediaInstances bankCard = null;
        for (MediaInstances m : cards) if ("OPENP".equals(m.getMediaType())) bankCard = m;
        RedirectionHelper.getInstance().setPending("OPENP", bankCard.getMediaInstanceId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EMVDashboardActivity.class)
                .putExtra("mediaInstances", cards);
        EMVDashboardActivity dashboard = Robolectric.buildActivity(EMVDashboardActivity.class, intent).setup().get();
        RecyclerView rows = dashboard.transactionsRecyclerView;
        for (int i = 0; i < 50 && rows.getAdapter() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ContactlessTrxAdapter.MyViewHolder row = (ContactlessTrxAdapter.MyViewHolder) rows.findViewHolderForAdapterPosition(0);
        row.transactionItemView.performClick();

        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MTPFareDetailsActivity.class.getName(), opened.getComponent().getClassName());
        MtpTransactionModel trip = opened.getParcelableExtra("mtp_transaction_model");
        MTPFareDetailsActivity details = Robolectric.buildActivity(MTPFareDetailsActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MTPCurrencyConverterUtil.formatCurrency(trip.getAmountInCent()), details.binding.titleText.getText().toString());
    }
}
