package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundFragment;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPayOptionsAdapterForVC;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Ordering a physical card: the landing step (1 of 5), the load funds step (2 of 5), the review address step (3 of 5) to the shipping order and, paid, the purchase sync; then the PIN and nickname step to the success screen
 *  (OrderPhysicalCardPinTest, in a JVM of its own: a second order in one app process finds no load funds step). */
@RunWith(RobolectricTestRunner.class)
public class OrderPhysicalCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void orderOpensLandingStep() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = buyCard();

        String screen = driver.screenOnceShown("1 OF CAPS 5");
        assertTrue(screen, screen.contains("1 OF CAPS 5"));
        assertTrue(screen, screen.contains("LOAD FUNDS"));
    }

    @Test
    public void choosingAnAmountOpensLoadFundsStep() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = buyCard();
        driver.tapOnceShown("Button1");
        RunDriver.settle(1500);

        Fragment step = null;
        for (Fragment f : ((AppCompatActivity) driver.current()).getSupportFragmentManager().getFragments())
            if (f instanceof CCLoadFundFragment) step = f;
        assertNotNull(step);
        assertTrue(step.getArguments().getBoolean("NEW_MEDIA"));
        assertEquals(2, step.getArguments().getInt("StepCounter"));
        assertTrue(step.getArguments().getDouble("LOAD_AMOUNT") > 0);
    }

    @Test
    public void continueOnAddressStepOrdersShippingToTheAccountAddress() throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        orderToShipping();

        List<JsonObject> shipping = StubBackend.state().shippingOrdersOf(user.getAccount().getAccountId());
        assertEquals("100 Front Street West", shipping.get(shipping.size() - 1).get("street").getAsString());
    }

    @Test
    public void shippingOrderNamesTheAccountHolderAsRecipient() throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        orderToShipping();

        List<JsonObject> shipping = StubBackend.state().shippingOrdersOf(user.getAccount().getAccountId());
        assertEquals("Alex Rider", shipping.get(shipping.size() - 1).get("shippingRecipientName").getAsString());
    }

    @Test
    public void paidGooglePayOrderSyncsThePurchaseNamingTheShippingOrder() throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        // The gateway's ticket that the Google Pay token carries, paid at the gateway.
        String ticket = SignedIn.payNextGooglePay();
        PhysicalCCPurchaseActivity activity = (PhysicalCCPurchaseActivity) orderToShipping().current();
        for (int i = 0; i < 600 && activity.vm.getPurchaseSyncResponse() == null; i++) RunDriver.settle(100);

        // The review step's shipping order goes on to Google Pay and the purchase sync, which names it.
        List<JsonObject> shipping = StubBackend.state().shippingOrdersOf(user.getAccount().getAccountId());
        assertEquals(shipping.get(shipping.size() - 1).get("uuid").getAsString(), activity.vm.getTransactionId());
        assertNotNull(activity.vm.getPurchaseSyncResponse());
        // The paid sync issues the new card, named on the shipping order, with the loaded funds.
        shipping = StubBackend.state().shippingOrdersOf(user.getAccount().getAccountId());
        String card = shipping.get(shipping.size() - 1).get("visibleNumber").getAsString();
        assertEquals(1000, StubBackend.state().balanceOf(card)); // the load step's default $10
    }

    /** Lets the app run until the screen shows this text (at most 60 s). */
    static void waitFor(RunDriver d, String text) throws Exception {
        String screen = d.screenOnceShown(text);
        assertTrue(screen, screen.contains(text));
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    /** From the landing page: Add card, then Buy card. */
    private static RunDriver buyCard() throws Exception {
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        driver.followStarted();
        if (driver.screenText().contains("#btnDialogNo")) driver.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        driver.tapOnceShown("addCardCardView");
        RunDriver.settle(500);
        driver.followStarted();
        driver.tapOnceShown("btnBuyCard");
        RunDriver.settle(500);
        driver.followStarted();
        RunDriver.settle(1500);
        return driver;
    }

    /** Steps 1 to 3 with the account's address, then Continue. */
    private static RunDriver orderToShipping() throws Exception {
        return orderToShipping(1);
    }

    /** Steps 1 to 3, paying with the step 2 option at this row (0 credit/debit card, 1 Google Pay). */
    static RunDriver orderToShipping(int payOption) throws Exception {
        RunDriver driver = buyCard();
        driver.tapOnceShown("Button1");
        // The load funds step is a fragment inside the Compose screen: its views are tapped directly.
        CCLoadFundFragment step = null;
        for (int i = 0; i < 600 && step == null; i++) {
            RunDriver.settle(100);
            for (Fragment f : ((AppCompatActivity) driver.current()).getSupportFragmentManager().getFragments())
                if (f instanceof CCLoadFundFragment) step = (CCLoadFundFragment) f;
        }
        RunDriver.settle(500);
        assertNotNull(driver.screenText(), step);
        RecyclerView payBy = step.binding.recyclerViewPayBy;
        payBy.measure(0, 0);
        payBy.layout(0, 0, 1000, 2000);
        ((LoadPayOptionsAdapterForVC.MyViewHolder) payBy.findViewHolderForAdapterPosition(payOption)).itemLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        step.getView().findViewById(R.id.btnBuyNow).performClick();
        RunDriver.settle(2000);
        String screen = driver.screenOnceShown("3 OF CAPS 5");
        assertTrue(screen, screen.contains("3 OF CAPS 5") && screen.contains("100 Front Street West"));

        driver.tapOnceShown("Continue");
        RunDriver.settle(2000);
        return driver;
    }
}
