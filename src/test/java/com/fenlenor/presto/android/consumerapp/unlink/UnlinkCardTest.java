package com.fenlenor.presto.android.consumerapp.unlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkCardSuccessActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Confirming the unlink takes its own card off the account in the stub and opens the success screen. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkCardTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void unlinkTakesTheCardOffTheAccount() throws Exception {
        SignedIn.asStubUser();
        MediaInstances card = new MediaInstances();
        card.setDpan("3124567890127722");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnlinkActivity.class)
                .putExtra("mediaInstances", card).putExtra("Nickname", "Unlink test card");
        UnlinkActivity activity = Robolectric.buildActivity(UnlinkActivity.class, intent).setup().get();

        activity.findViewById(R.id.btn_unlink_card).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertNull(StubBackend.state().accountOf("3124 5678 9012 7722"));
        assertNotNull(next);
        assertEquals(UnlinkCardSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Unlink test card", next.getStringExtra("Nickname"));
    }
}
