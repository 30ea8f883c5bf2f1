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
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** The refund screen's lock blocks the physical card in the stub; the card details' unlock makes it active again. */
@RunWith(RobolectricTestRunner.class)
public class BlockCardTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void lockThenUnlockChangesTheCardStatus() throws Exception {
        SignedIn.asStubUser();
        MediaInstances card = new MediaInstances();
        card.setDpan("3124567890123456");
        card.setMediaType("CRDNC");
        MediaInstanceHelper.INSTANCE.currentInstance = card;
        RequestRefundActivity activity = Robolectric.buildActivity(RequestRefundActivity.class).setup().get();
        RequestRefundViewModel refund = new ViewModelProvider(activity, activity.viewModelFactory).get(RequestRefundViewModel.class);

        refund.lockMedia();
        for (int i = 0; i < 100 && !(refund.getApiState().getValue() instanceof ApiState.Success); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(refund.getApiState().getValue()), refund.getApiState().getValue() instanceof ApiState.Success);
        assertEquals("BLOCKED", StubBackend.state().statusOf("3124 5678 9012 3456"));

        VCProductsVM products = new ViewModelProvider(activity, activity.viewModelFactory).get(VCProductsVM.class);
        products.mediaInstances = card;
        products.unlockMedia();
        for (int i = 0; i < 100 && products.getMediaLockResult().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ACTIVE", StubBackend.state().statusOf("3124 5678 9012 3456"));
    }
}
