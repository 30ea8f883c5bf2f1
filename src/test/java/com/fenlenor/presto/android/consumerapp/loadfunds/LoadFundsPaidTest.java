/*
 * Pays for a $20 load with Google Pay from LoadFundsActivity against the stub backend, then checks
 * the card's balance and the confirmation that starts. payTwentyWithGooglePay builds the screen's
 * intent from a FareMedia, one ad-hoc payment configuration and a checkout request for the
 * signed-in customer. It then selects the GPay row, clicks buy and polls until the screen
 * finishes, starts another screen or shows an error. LoadCardNowTest and LoadFundsTest reuse it,
 * and the payment's outcome depends on what each test set up beforehand.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import stubs.backend.StubBackend;

/** A $20 load paid with Google Pay (the gateway took the payment) raises the card's balance in the stub and opens the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class LoadFundsPaidTest {
    private static final String CARD = "3124 5678 9012 4433";

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    @Test
    public void paidGooglePayLoadRaisesTheBalance() throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        StubBackend.state().addUnregisteredCard(CARD, "443", 1000);
        // The gateway's ticket that the Google Pay token carries, paid at the gateway.
        String ticket = SignedIn.payNextGooglePay();

        // No media id here, so the FareMedia carries only the visible id.
        LoadFundsActivity activity = payTwentyWithGooglePay(user, CARD, null);

        // The starting 1000 plus the $20 load, 2000, gives 3000.
        assertEquals(3000, StubBackend.state().balanceOf(CARD));
        Intent confirmation = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        // The non-NFC fund load source, where LoadCardNowTest expects MA_FUND_NFC.
        assertEquals("MA_FUND_NONNFC", confirmation.getStringExtra("Source"));
        assertEquals(20.0d, ((Order) confirmation.getSerializableExtra("OrderObject")).getTotalAmount(), 0d);
    }

    /** Loads $20 onto this card from the load funds screen, paying with Google Pay; the screen once it has finished, gone
     *  on to another screen or shown the payment's error. */
    static LoadFundsActivity payTwentyWithGooglePay(UserInfoModelDO user, String number, String mediaId) throws Exception {
        FareMedia card = new FareMedia();
        // The spaces are dropped, so "3124 5678 9012 4433" becomes "3124567890124433"; the
        // checkout's media item below gets the same value.
        card.setVisibleId(number.replace(" ", ""));
        if (mediaId != null) card.setMediaId(mediaId);
        IEligiblePaymentConfiguration adHoc = new IEligiblePaymentConfiguration();
        adHoc.setPaymentMeanName("Ad-Hoc CreditCard");
        ArrayList<IEligiblePaymentConfiguration> configurations = new ArrayList<>();
        configurations.add(adHoc);
        AutomateSingleItemCheckoutRequest checkout = new AutomateSingleItemCheckoutRequest();
        checkout.setCustomerId(user.getCustomer().getId());
        FareMediaTypeSystemStringTuple media = new FareMediaTypeSystemStringTuple();
        media.setMItem1(number.replace(" ", ""));
        checkout.setFareMediaInfo(media);
        // Extras for the screen: the amount 20.0, the payment configurations, the checkout, the
        // user's name and email, the card, and AndroidPay set to true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadFundsActivity.class)
                .putExtra("EpiAmount", 20.0d).putExtra("EpcList", configurations).putExtra("ASICOrequest", checkout)
                .putExtra("Username", "Test User").putExtra("EmailAddress", "user@example.com")
                .putExtra("FareMedia", card).putExtra("UserType", 0).putExtra("AndroidPay", true)
                .putExtra("customer", user.getCustomer());
        LoadFundsActivity activity = Robolectric.buildActivity(LoadFundsActivity.class, intent).setup().get();

        // Searches the adapter for the GPay row's position, since the rows shown need not match
        // the single configuration passed in. The loop stops only when it finds a GPay row.
        int gpay = 0;
        while (!"GPay".equals(((IEligiblePaymentConfiguration) activity.payOptionsAdapter.items.get(gpay)).getPaymentMeanName())) {
            gpay++;
        }
        // Measuring and laying out the list over 1000 by 2000 pixels lets RecyclerView bind its
        // rows; findViewHolderForAdapterPosition returns null for a list that has not been laid
        // out.
        activity.payByOptionsRecyclerView.measure(0, 0);
        activity.payByOptionsRecyclerView.layout(0, 0, 1000, 2000);
        ((LoadPayOptionsAdapter.MyViewHolder) activity.payByOptionsRecyclerView.findViewHolderForAdapterPosition(gpay)).getOptionContainer().performClick();
        // Runs the main looper's tasks due within 2 s, so the selection takes effect before buy is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.buyNowButton.performClick();
        // Each of up to 600 rounds sleeps 100 ms and runs 100 ms of looper time.
        // peekNextStartedActivity leaves the started intent in place, so callers can still take it
        // with getNextStartedActivity. An empty errorText counts as no error.
        for (int i = 0; i < 600 && !activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() == null
                && (activity.errorText == null || activity.errorText.isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The activity is returned whichever condition ended the wait, or after the last round;
        // callers check the outcome.
        return activity;
    }
}
