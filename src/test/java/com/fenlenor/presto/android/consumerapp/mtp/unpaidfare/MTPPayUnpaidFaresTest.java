package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.PaymentDetailsActivity;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view.MTPPaymentResultsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter.MTPUnpaidFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view.MTPUnpaidFaresActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** Paying an unpaid fare: payment details gets an acquirer ticket from the stub and shows the hosted
 * card page; when the page reports the transaction, the results screen asks the stub to recover the
 * debt with that ticket. The stand-in card payment is declined, so the failure shows; a ticket the
 * test marks paid clears the stub's debt. */
@RunWith(RobolectricTestRunner.class)
public class MTPPayUnpaidFaresTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    interface Cond { boolean ok(); }

    static void waitFor(Cond c) throws Exception {
        for (int i = 0; i < 80 && !c.ok(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void declinedPaymentShowsFailureAndPaidOneClearsDebt() throws Exception {
        ArrayList<MediaInstances> cards = SignedIn.asStubUser().getAccount().getMediaInstances();
        MediaInstances bankCard = null;
        for (MediaInstances m : cards) if ("OPENP".equals(m.getMediaType())) bankCard = m;
        RedirectionHelper.getInstance().setPending("OPENP", bankCard.getMediaInstanceId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EMVDashboardActivity.class)
                .putExtra("mediaInstances", cards);
        EMVDashboardActivity dashboard = Robolectric.buildActivity(EMVDashboardActivity.class, intent).setup().get();
        waitFor(() -> dashboard.unpaidFareLayout.getVisibility() == View.VISIBLE);
        dashboard.unpaidFareDetailButton.performClick();
        MTPUnpaidFaresActivity unpaid = Robolectric.buildActivity(MTPUnpaidFaresActivity.class,
                Shadows.shadowOf(dashboard).getNextStartedActivity()).setup().get();
        waitFor(() -> unpaid.unpaidFareListAdapter.getItemCount() > 0);
        RecyclerView rows = unpaid.binding.transactionsRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ((MTPUnpaidFareListAdapter.UnpaidFareListViewHolderMTP) rows.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();

        Intent pay = Shadows.shadowOf(unpaid).getNextStartedActivity();
        String order = ((com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel)
                pay.getParcelableExtra("mtp_transaction_model")).getUuid();

        // The stand-in card payment is declined: the results screen shows the failure, the debt stays.
        MTPPaymentResultsActivity results = payOnce(pay, false);
        assertTrue(Boolean.TRUE.equals(results.viewModel.errorVisible.getValue()));
        assertEquals("DEBT_INCURRED", StubBackend.state().debtStatus(order));

        // Paying again, with the page's ticket marked paid by the test: the stub clears the debt.
        results = payOnce(pay, true);
        assertTrue(Boolean.TRUE.equals(results.viewModel.loading.getValue()));
        assertEquals("NO_DEBT", StubBackend.state().debtStatus(order));
    }

    /** Payment details gets an acquirer ticket from the stub and shows the hosted card page; the page
     * reports the transaction and the results screen asks the stub to recover the debt with the ticket. */
    static MTPPaymentResultsActivity payOnce(Intent pay, boolean paid) throws Exception {
        PaymentDetailsActivity details = Robolectric.buildActivity(PaymentDetailsActivity.class, pay).setup().get();
        waitFor(() -> details.findViewById(com.fenlenor.presto.android.consumerapp.R.id.webView) != null);
        WebView page = details.findViewById(com.fenlenor.presto.android.consumerapp.R.id.webView);
        assertNotNull(page);
        String ticket = StubBackend.state().lastTicket();
        if (paid) StubBackend.state().payTicket(ticket);
        HostedPaymentPage.complete(page);
        ShadowLooper.idleMainLooper();

        Intent result = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(MTPPaymentResultsActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(ticket, result.getStringExtra("monaris_ticket"));
        MTPPaymentResultsActivity results = Robolectric.buildActivity(MTPPaymentResultsActivity.class, result).setup().get();
        waitFor(() -> Boolean.TRUE.equals(results.viewModel.errorVisible.getValue()) || Boolean.TRUE.equals(results.viewModel.loading.getValue()));
        return results;
    }
}
