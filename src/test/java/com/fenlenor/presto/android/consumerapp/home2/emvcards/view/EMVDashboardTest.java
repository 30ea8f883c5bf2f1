package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;

/** The landing page's contactless bank card opens its dashboard, which shows the stub card's name. */
@RunWith(RobolectricTestRunner.class)
public class EMVDashboardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void dashboardShowsStubContactlessCard() throws Exception {
        ArrayList<MediaInstances> cards = SignedIn.asStubUser().getAccount().getMediaInstances();
        MediaInstances bankCard = null;
        for (MediaInstances m : cards) if ("OPENP".equals(m.getMediaType())) bankCard = m;
        // As the landing page does for a card that is neither PRESTO nor CRDNC.
        RedirectionHelper.getInstance().setPending("OPENP", bankCard.getMediaInstanceId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EMVDashboardActivity.class)
                .putExtra("mediaInstances", cards);
        EMVDashboardActivity activity = Robolectric.buildActivity(EMVDashboardActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tvCardHolderName);
        for (int i = 0; i < 50 && name.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Visa", name.getText().toString());
    }
}
