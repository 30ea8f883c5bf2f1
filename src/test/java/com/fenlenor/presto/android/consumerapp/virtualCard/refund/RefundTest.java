package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/** A reason and the cheque method, confirmed through the refund screens, file a refund request for the card in the stub. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the method list lays out below the reason.
@Config(qualifiers = "h1600dp")
public class RefundTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void confirmFilesTheRefundRequest() throws Exception {
        SignedIn.asStubUser();
        MediaInstances card = new MediaInstances();
        card.setDpan("3124567890123456");
        card.setMediaType("CRDNC");
        card.setVisibleCardNumber("3124 5678 9012 3456");
        MediaInstanceHelper.INSTANCE.currentInstance = card;
        // The dashboard's list of the card with its balance: the refund methods show from $2.00.
        List<VirtualCardMediaInfo> cards = new ArrayList<>();
        cards.add(new Gson().fromJson("{\"mediaInfo\":{\"dpan\":\"3124567890123456\",\"mediaType\":\"CRDNC\"},\"products\":{\"funds\":500}}",
                VirtualCardMediaInfo.class));
        MediaInstanceHelper.INSTANCE.virtualCards = cards;
        RunDriver d = new RunDriver();
        // Opened as the card's refund option opens it: no extras, the card is the helper's current one.
        d.open(new Intent(RuntimeEnvironment.getApplication(), RequestRefundActivity.class));
        RunDriver.settle(800);
        // The reason dropdown's menu opens in a popup the driver can't reach: pick as its item does.
        RequestRefundViewModel vm = new ViewModelProvider((ComponentActivity) d.current()).get(RequestRefundViewModel.class);
        vm.selectRefundReason(vm.getRefundReasons().get(0));
        RunDriver.settle(300);
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        d.tap("Payment method cheque");
        RunDriver.settle(300);
        d.tap("Next");
        // The summary of a small balance paid by cheque, then the terms (bounded waits: CI's machine is slow).
        waitFor(d, "Refund method selected");
        d.tap("Next");
        waitFor(d, "Yes i understand");
        d.tap("Yes i understand");
        for (int i = 0; i < 100 && StubBackend.state().refundsOf("3124 5678 9012 3456").isEmpty(); i++) RunDriver.settle(100);
        RunDriver.settle(500);

        List<JsonObject> refunds = StubBackend.state().refundsOf("3124 5678 9012 3456");
        assertEquals(1, refunds.size());
        assertEquals("LEAVING_CITY", refunds.get(0).get("refundReason").getAsString());
        assertEquals("CHEQUE", refunds.get(0).get("refundMethod").getAsString());
        // The success screen follows.
        assertTrue(d.screenText(), d.screenText().contains("Back to dashboard"));
    }

    static void waitFor(RunDriver d, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !d.screenText().contains(text); i++) RunDriver.settle(100);
    }
}
