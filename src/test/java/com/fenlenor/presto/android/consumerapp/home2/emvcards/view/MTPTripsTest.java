package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;

/** The contactless card's dashboard loads its trip history from the stub and lists both trips. */
@RunWith(RobolectricTestRunner.class)
public class MTPTripsTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void dashboardListsStubTrips() throws Exception {
        ArrayList<MediaInstances> cards = SignedIn.asStubUser().getAccount().getMediaInstances();
        MediaInstances bankCard = null;
        for (MediaInstances m : cards) if ("OPENP".equals(m.getMediaType())) bankCard = m;
        RedirectionHelper.getInstance().setPending("OPENP", bankCard.getMediaInstanceId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EMVDashboardActivity.class)
                .putExtra("mediaInstances", cards);
        EMVDashboardActivity activity = Robolectric.buildActivity(EMVDashboardActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.transactionsRecyclerView.getAdapter() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, activity.recentTrxLayout.getVisibility());
        assertEquals(2, activity.transactionsRecyclerView.getAdapter().getItemCount());
    }
}
