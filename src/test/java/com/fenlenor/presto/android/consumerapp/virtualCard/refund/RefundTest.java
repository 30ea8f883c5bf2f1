package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.utils.ApiState;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** Confirming a refund with a reason and the cheque method files a refund request for the card in the stub. */
@RunWith(RobolectricTestRunner.class)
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
        MediaInstanceHelper.INSTANCE.currentInstance = card;
        RequestRefundActivity activity = Robolectric.buildActivity(RequestRefundActivity.class).setup().get();
        RequestRefundViewModel vm = new ViewModelProvider(activity, activity.viewModelFactory).get(RequestRefundViewModel.class);

        vm.selectRefundReason(vm.getRefundReasons().get(0));
        vm.selectRefundMethod(2);
        shadowOf(Looper.getMainLooper()).idle();
        vm.refundRequest();
        for (int i = 0; i < 100 && !(vm.getApiState().getValue() instanceof ApiState.Success); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(String.valueOf(vm.getApiState().getValue()), vm.getApiState().getValue() instanceof ApiState.Success);
        List<JsonObject> refunds = StubBackend.state().refundsOf("3124 5678 9012 3456");
        assertEquals(1, refunds.size());
        assertEquals("LEAVING_CITY", refunds.get(0).get("refundReason").getAsString());
        assertEquals("CHEQUE", refunds.get(0).get("refundMethod").getAsString());
    }
}
