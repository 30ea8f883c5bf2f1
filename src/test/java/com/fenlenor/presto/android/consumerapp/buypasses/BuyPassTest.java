package com.fenlenor.presto.android.consumerapp.buypasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.SelectTransitAgencyActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.model.ServiceProvider;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home.activity.CardActionListener;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity;
import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;
import com.google.android.gms.wallet.PaymentsClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** Buying the TTC monthly pass for a physical card with Google Pay: the screen lists the pass and the
 * stub checkout's payment options; the payment sheet stand-in answers unpaid, so no pass is loaded; paid by
 * the test's own call, the pass is on the stub card and the confirmation shows.
 * Before it, the cards screen's buy-a-pass action lists the stub's agencies, and the chosen one opens its passes. */
@RunWith(RobolectricTestRunner.class)
public class BuyPassTest {
    static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    @Test
    public void unpaidGooglePayLoadsNoPass() throws Exception {
        SignedIn.asStubUser();
        int passes = StubBackend.state().passCount(CARD);
        IxdaVikActivity screen = buyTheMonthlyPassWithGooglePay();

        assertEquals(156.0, screen.productPrice, 0d);
        assertNull(screen.getPaymentData_());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(passes, StubBackend.state().passCount(CARD));
    }

    /** Paid by the test's own call (the gateway took the payment): the stub card holds the pass and the confirmation opens. */
    @Test
    public void paidGooglePayLoadsThePass() throws Exception {
        SignedIn.asStubUser();
        SignedIn.payNextGooglePay();
        int passes = StubBackend.state().passCount(CARD);
        IxdaVikActivity screen = buyTheMonthlyPassWithGooglePay();
        for (int i = 0; i < 100 && shadowOf(screen).peekNextStartedActivity() == null; i++) RunDriver.settle(100);

        assertEquals(passes + 1, StubBackend.state().passCount(CARD));
        Intent confirmation = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        assertEquals("MA_PASS_NONNFC", confirmation.getStringExtra("Source"));
        RunDriver driver = new RunDriver();
        driver.open(confirmation);
        RunDriver.settle(500);
        assertTrue(driver.screenText().contains(screen.getString(R.string.success_title)));
    }

    /** The monthly pass for the card on the passes screen, Google Pay chosen, Buy tapped; the screen after it. */
    private static IxdaVikActivity buyTheMonthlyPassWithGooglePay() throws Exception {
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        card.setNickName("My card");
        ServiceProvider ttc = new ServiceProvider();
        ttc.setId("1");
        ttc.setName("TTC");
        // The stub catalogue's PASS-TTC-MONTH, as the agency screen hands it over.
        Product pass = new Product();
        pass.setProductId("PASS-TTC-MONTH");
        pass.setProductName("TTC Monthly Pass");
        pass.setProductPrice(156.0);
        pass.setProductFamily("CAPP");
        pass.setProductServiceProvider(ttc);
        pass.setValidityStartDate(LocalDate.now().withDayOfMonth(1) + "T00:00:00");
        pass.setValidityEndDate(LocalDate.now().withDayOfMonth(1).plusMonths(1).minusDays(1) + "T23:59:59");
        ArrayList<Product> eligible = new ArrayList<>();
        eligible.add(pass);
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), IxdaVikActivity.class)
                .putExtra("FromScreen", "SPScreen").putExtra("FareMedia", card)
                .putExtra("CustomerId", "CUST-77001")
                .putExtra("EligibleProducts", eligible).putExtra("SelectedServiceProvider", "TTC")
                .putExtra("EmailAddress", BackendState.USER_EMAIL).putExtra("AndroidPay", true));
        RunDriver.settle(1500);
        IxdaVikActivity screen = (IxdaVikActivity) driver.current();
        assertEquals(1, screen.passesRecycler.getAdapter().getItemCount());
        screen.passesRecycler.measure(0, 0);
        screen.passesRecycler.layout(0, 0, 1000, 2000);
        screen.passesRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.loadpasslayout).performClick();
        int gpay = 0;
        while (!"GPay".equals(((IEligiblePaymentConfiguration) screen.payOptionsAdapter.items.get(gpay)).getPaymentMeanName())) {
            gpay++;
        }
        screen.payOptionsRecycler.measure(0, 0);
        screen.payOptionsRecycler.layout(0, 0, 1000, 2000);
        ((LoadPayOptionsAdapter.MyViewHolder) screen.payOptionsRecycler.findViewHolderForAdapterPosition(gpay)).getOptionContainer().performClick();
        RunDriver.settle(600);
        screen.buyButton.performClick();
        RunDriver.settle(1000);
        return screen;
    }

    @Test
    public void agencyChoiceOpensItsPasses() throws Exception {
        SignedIn.asStubUser();
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        card.setStatus(FareMedia.StatusEnum.Active.getValue());
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), PrestoCardsActivity.class)
                .putExtra("Role", Customer.TypeEnum.Registered.getValue()).putExtra("FareMedia", card));
        RunDriver.settle(1000);
        PrestoCardsActivity cards = (PrestoCardsActivity) driver.current();
        // Buy a pass: the screen's LoadPass action (CardActionListener.onFailure; no view in the layout calls it) asks PFM for the agencies.
        new CardActionListener(cards, 0).onFailure(null);
        RunDriver.settle(1000);
        driver.followStarted();
        RunDriver.settle(1000);
        SelectTransitAgencyActivity screen = (SelectTransitAgencyActivity) driver.current();
        assertEquals("HomeLoadPass", screen.getIntent().getStringExtra("FromScreen"));
        assertEquals(14, screen.serviceProvidersResponse.getServiceProvider().size());
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 1000, 2000);
        // The list is in name order: Barrie Transit first.
        screen.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llTransitAgencyItem).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IxdaVikActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Barrie Transit", next.getStringExtra("SelectedServiceProvider"));
        assertEquals("SPScreen", next.getStringExtra("FromScreen"));
    }
}
