package com.fenlenor.presto.android.consumerapp.loadfunds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import stubs.backend.StubBackend;

/** Loading $20 with Google Pay opens the payment sheet; the stand-in answers unpaid, so nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class LoadFundsTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void unpaidGooglePayLeavesTheLoadUnbought() {
        FareMedia card = new FareMedia();
        card.setVisibleId("3124567890123456");
        IEligiblePaymentConfiguration adHoc = new IEligiblePaymentConfiguration();
        adHoc.setPaymentMeanName("Ad-Hoc CreditCard");
        ArrayList<IEligiblePaymentConfiguration> configurations = new ArrayList<>();
        configurations.add(adHoc);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadFundsActivity.class)
                .putExtra("EpiAmount", 20.0d).putExtra("EpcList", configurations)
                .putExtra("ASICOrequest", new AutomateSingleItemCheckoutRequest())
                .putExtra("Username", "Test User").putExtra("EmailAddress", "user@example.com")
                .putExtra("FareMedia", card).putExtra("UserType", 0).putExtra("AndroidPay", true);
        LoadFundsActivity activity = Robolectric.buildActivity(LoadFundsActivity.class, intent).setup().get();

        int gpay = 0;
        while (!"GPay".equals(((IEligiblePaymentConfiguration) activity.payOptionsAdapter.items.get(gpay)).getPaymentMeanName())) {
            gpay++;
        }
        activity.payByOptionsRecyclerView.measure(0, 0);
        activity.payByOptionsRecyclerView.layout(0, 0, 1000, 2000);
        ((LoadPayOptionsAdapter.MyViewHolder) activity.payByOptionsRecyclerView.findViewHolderForAdapterPosition(gpay)).getOptionContainer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.buyNowButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("GPay", activity.selectedPaymentMeanName);
        assertEquals(20.0d, activity.loadAmount, 0d);
        assertNull(activity.paymentData);
        assertEquals("20.00", activity.loadValueEditText.getText().toString());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
