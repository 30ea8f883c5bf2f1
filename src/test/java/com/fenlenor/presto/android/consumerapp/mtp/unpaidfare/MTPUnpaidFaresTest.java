package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardTest;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** From the landing page, the contactless card's dashboard: its unpaid panel opens the unpaid fares screen, which
 * lists the stub card's one debt; its pay button opens the payment details step. */
@RunWith(RobolectricTestRunner.class)
public class MTPUnpaidFaresTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /** The dashboard of the stub user's contactless card, and its unpaid panel's "view details". */
    static RunDriver openUnpaidFares() throws Exception {
        RunDriver d = EMVDashboardTest.openDashboard("Visa");
        EMVDashboardTest.waitFor(d, () -> ((EMVDashboardActivity) d.current()).transactionsRecyclerView.getAdapter() != null); // the card's fares are in
        d.tap("btn_unpaid_fare_lyt_unpaid_view_detail");
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPUnpaidFaresActivity
                && d.screenText().contains(d.current().getString(R.string.mtp_unpaid_fare_pay_now)));
        assertTrue(d.screenText(), d.current() instanceof MTPUnpaidFaresActivity);
        return d;
    }

    @Test
    public void unpaidPanelListsStubDebt() throws Exception {
        RunDriver d = openUnpaidFares();
        MTPUnpaidFaresActivity unpaid = (MTPUnpaidFaresActivity) d.current();
        assertEquals(1, unpaid.unpaidFareListAdapter.getItemCount());
        assertTrue(d.screenText(), d.screenText().contains("3.30"));

        // Pay now on the row: with no stored payment data the payment details step opens for it.
        d.tap(unpaid.getString(R.string.mtp_unpaid_fare_pay_now));
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof PaymentDetailsActivity);
        assertTrue(d.screenText(), d.current() instanceof PaymentDetailsActivity);
        assertEquals(1, d.current().getIntent().getIntExtra("size_of_the_unpaid_fare_list", 0));
    }
}
