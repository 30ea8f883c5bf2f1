package com.fenlenor.presto.android.consumerapp.buypasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.SelectTransitAgencyActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.model.ServiceProvider;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** Buying the TTC monthly pass for a physical card with Google Pay: the screen lists the pass and the
 * stub checkout's payment options; the payment sheet stand-in answers unpaid, so no pass is loaded.
 * Before it, the agency screen opens the chosen agency's passes. */
@RunWith(RobolectricTestRunner.class)
public class BuyPassTest {
    static final String CARD = "3124 5678 9012 3456";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void unpaidGooglePayLoadsNoPass() throws Exception {
        SignedIn.asStubUser();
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

        assertEquals(156.0, screen.productPrice, 0d);
        assertNull(screen.getPaymentData_());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, StubBackend.state().passCount(CARD));
    }

    @Test
    public void agencyChoiceOpensItsPasses() {
        FareMedia card = new FareMedia();
        card.setVisibleId(CARD.replace(" ", ""));
        ServiceProvider ttc = new ServiceProvider();
        ttc.setId("1");
        ttc.setName("TTC");
        ServiceProvider go = new ServiceProvider();
        go.setId("2");
        go.setName("GO Transit");
        // The agencies as the cards screen hands them over (its getServiceProviders answer).
        GetServiceProvidersResponse agencies = new GetServiceProvidersResponse();
        agencies.setSuccess(true);
        agencies.setServiceProvider(Arrays.asList(ttc, go));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTransitAgencyActivity.class)
                .putExtra("FromScreen", "HomeLoadPass").putExtra("FareMedia", card).putExtra("CustomerId", "CUST-77001")
                .putExtra("EligibleProducts", new ArrayList<Product>()).putExtra("ServiceProviders", agencies);
        SelectTransitAgencyActivity screen = Robolectric.buildActivity(SelectTransitAgencyActivity.class, intent).setup().get();
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 1000, 2000);
        // The list is in name order: GO Transit first.
        screen.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llTransitAgencyItem).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IxdaVikActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GO Transit", next.getStringExtra("SelectedServiceProvider"));
        assertEquals("SPScreen", next.getStringExtra("FromScreen"));
    }
}
