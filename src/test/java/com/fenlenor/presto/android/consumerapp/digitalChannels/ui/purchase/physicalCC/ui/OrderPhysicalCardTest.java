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

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPayOptionsAdapterForVC;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Ordering a physical card: the landing step (1 of 5), then a chosen amount opens the load funds step (2 of 5). */
@RunWith(RobolectricTestRunner.class)
public class OrderPhysicalCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void orderOpensLandingStep() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), PhysicalCCPurchaseActivity.class));
        RunDriver.settle(2000);

        String screen = driver.screenText();
        assertTrue(screen, screen.contains("1 OF CAPS 5"));
        assertTrue(screen, screen.contains("LOAD FUNDS"));
    }

    @Test
    public void choosingAnAmountOpensLoadFundsStep() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), PhysicalCCPurchaseActivity.class));
        RunDriver.settle(2000);
        RunDriver.measureCompose(driver.current().getWindow().getDecorView());
        driver.tap("Button1");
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
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), PhysicalCCPurchaseActivity.class));
        RunDriver.settle(2000);
        RunDriver.measureCompose(driver.current().getWindow().getDecorView());
        driver.tap("Button1");
        RunDriver.settle(1500);
        // The load funds step is a fragment inside the Compose screen: its views are tapped directly.
        CCLoadFundFragment step = null;
        for (Fragment f : ((AppCompatActivity) driver.current()).getSupportFragmentManager().getFragments())
            if (f instanceof CCLoadFundFragment) step = (CCLoadFundFragment) f;
        RecyclerView payBy = step.binding.recyclerViewPayBy;
        payBy.measure(0, 0);
        payBy.layout(0, 0, 1000, 2000);
        ((LoadPayOptionsAdapterForVC.MyViewHolder) payBy.findViewHolderForAdapterPosition(1)).itemLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        step.getView().findViewById(R.id.btnBuyNow).performClick();
        RunDriver.settle(2000);
        RunDriver.measureCompose(driver.current().getWindow().getDecorView());
        String screen = driver.screenText();
        assertTrue(screen, screen.contains("3 OF CAPS 5") && screen.contains("100 Front Street West"));

        driver.tap("Continue");
        RunDriver.settle(2000);

        List<JsonObject> shipping = StubBackend.state().shippingOrdersOf(user.getAccount().getAccountId());
        assertEquals(1, shipping.size());
        assertEquals("100 Front Street West", shipping.get(0).get("street").getAsString());
    }
}
