/*
 * Two Robolectric tests open the contactless card's dashboard through
 * EMVDashboardTest.openDashboard, wait for trip rows, tap one and check the fare-details screen.
 * One reads the screen's text and the other the container's content description, and both expect
 * 330 cents formatted by MTPCurrencyConverterUtil. A change to the stub's fares or to that
 * formatter breaks both.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails;

import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardTest;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** From the landing page, a trip row on the contactless card's dashboard opens that trip's fare details. */
@RunWith(RobolectricTestRunner.class)
public class MTPFareDetailsTest {

    /**
     * Starts the stub backend and points the app at it once for the class, before either test
     * opens a screen.
     */
    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void tripRowShowsItsFare() throws Exception {
        RunDriver d = EMVDashboardTest.openDashboard("Visa");
        // The tap needs a bound row, so the test waits until the trip list has at least one child;
        // tapping earlier would find no trip row.
        EMVDashboardTest.waitFor(d, () -> ((EMVDashboardActivity) d.current()).transactionsRecyclerView.getChildCount() > 0);
        d.tapOnceShown("transaction_item");
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPFareDetailsActivity);
        assertTrue(d.screenText(), d.current() instanceof MTPFareDetailsActivity);
        // Both stub trips cost 330 cents.
        assertTrue(d.screenText(), d.screenText().contains(MTPCurrencyConverterUtil.formatCurrency(330)));
    }

    /** The fare details read out by a screen reader give the opened trip's own fare. */
    @Test
    public void tripDetailsReadOutItsFare() throws Exception {
        RunDriver d = EMVDashboardTest.openDashboard("Visa");
        EMVDashboardTest.waitFor(d, () -> ((EMVDashboardActivity) d.current()).transactionsRecyclerView.getChildCount() > 0);
        d.tapOnceShown("transaction_item");
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPFareDetailsActivity);
        // A short settle gives the details screen time to set its description after it starts.
        RunDriver.settle(300);
        CharSequence read = ((MTPFareDetailsActivity) d.current()).binding.container.getContentDescription();
        // A null description fails the assertion rather than throwing, because read is checked for
        // null first.
        assertTrue(String.valueOf(read), read != null && read.toString().contains(MTPCurrencyConverterUtil.formatCurrency(330)));
    }
}
