/*
 * Opens the contactless card dashboard through EMVDashboardTest's helpers, against the stub
 * backend started once for the class, and checks the trip list it fills.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** The contactless card's dashboard, opened from the landing page, loads its trip history from the stub and lists both trips. */
@RunWith(RobolectricTestRunner.class)
public class MTPTripsTest {

    @BeforeClass
    public static void startBackend() {
        // Started before any test runs, so the dashboard's requests reach the stub.
        StubBackend.startAndPointApp();
    }

    @Test
    public void dashboardListsStubTrips() throws Exception {
        RunDriver d = EMVDashboardTest.openDashboard("Visa");
        EMVDashboardActivity activity = (EMVDashboardActivity) d.current();
        // Polls until the adapter is set, so the visibility and item count below are read after
        // the list is filled rather than before.
        EMVDashboardTest.waitFor(d, () -> activity.transactionsRecyclerView.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.recentTrxLayout.getVisibility());
        assertEquals(2, activity.transactionsRecyclerView.getAdapter().getItemCount());
    }
}
