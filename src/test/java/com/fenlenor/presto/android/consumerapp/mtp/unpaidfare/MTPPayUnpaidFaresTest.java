package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardTest;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Deque;

import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** Paying an unpaid fare from the landing page: payment details gets an acquirer ticket from the stub and shows the
 * hosted card page; when the page reports the transaction, the results screen asks the stub to recover the debt
 * with that ticket. The stand-in card payment is declined, so the failure shows and the debt stays; once the
 * ticket is paid (the test's pay switch), the failure's retry clears the stub's debt. */
@RunWith(RobolectricTestRunner.class)
public class MTPPayUnpaidFaresTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /** The dashboard of the stub user's contactless card, and its unpaid panel's "view details". */
    static RunDriver openUnpaidFares() throws Exception {
        RunDriver d = EMVDashboardTest.openDashboard("Visa");
        EMVDashboardTest.waitFor(d, () -> ((EMVDashboardActivity) d.current()).transactionsRecyclerView.getAdapter() != null); // the card's fares are in
        d.tapOnceShown("btn_unpaid_fare_lyt_unpaid_view_detail");
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPUnpaidFaresActivity
                && d.screenText().contains(d.current().getString(R.string.mtp_unpaid_fare_pay_now)));
        assertTrue(d.screenText(), d.current() instanceof MTPUnpaidFaresActivity);
        return d;
    }

    @Test
    public void declinedPaymentShowsFailureAndPaidOneClearsDebt() throws Exception {
        RunDriver d = openUnpaidFares();
        assertEquals(1, ((MTPUnpaidFaresActivity) d.current()).unpaidFareListAdapter.getItemCount()); // the stub card's one debt
        assertTrue(d.screenText(), d.screenText().contains("3.30"));
        d.tapOnceShown(d.current().getString(R.string.mtp_unpaid_fare_pay_now));
        EMVDashboardTest.waitFor(d, () -> d.current().findViewById(R.id.webView) != null);
        String order = ((MtpTransactionModel) d.current().getIntent().getParcelableExtra("mtp_transaction_model")).getUuid();
        String ticket = StubBackend.state().lastTicket();
        HostedPaymentPage.complete(d.current().findViewById(R.id.webView));

        // The stand-in card payment is declined: the results screen shows the failure, the debt stays.
        String failure = d.current().getString(R.string.mtp_payment_retry_payment);
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof MTPPaymentResultsActivity && d.screenText().contains(failure));
        assertTrue(d.screenText(), d.screenText().contains(failure));
        assertEquals(ticket, d.current().getIntent().getStringExtra("monaris_ticket"));
        assertEquals("DEBT_INCURRED", StubBackend.state().debtStatus(order));

        // The ticket paid (the test's pay switch), the failure's retry asks again: the stub clears the debt.
        StubBackend.state().payTicket(ticket);
        d.tapOnceShown(failure);
        String success = d.current().getString(R.string.mtp_payment_success_description);
        EMVDashboardTest.waitFor(d, () -> d.screenText().contains(success));
        assertTrue(d.screenText(), d.screenText().contains(success));
        assertEquals("NO_DEBT", StubBackend.state().debtStatus(order));
    }

    /** The screen turned (recreated): its list still shows the card's unpaid fare. (JUnit orders by the name's hash:
     *  this runs before the payment case, which clears the stub's debt.) */
    @Test
    @SuppressWarnings("unchecked")
    public void turnedScreenStillListsTheUnpaidFare() throws Exception {
        RunDriver d = openUnpaidFares();
        ((Deque<ActivityController<?>>) ReflectionHelpers.getField(d, "stack")).peek().recreate();
        RunDriver.settle(500);
        assertEquals(1, ((MTPUnpaidFaresActivity) d.current()).binding.transactionsRecyclerView.getAdapter().getItemCount());
    }
}
