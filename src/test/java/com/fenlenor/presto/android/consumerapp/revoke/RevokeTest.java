package com.fenlenor.presto.android.consumerapp.revoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.RevokeCardSuccessActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Revoking a wallet card hotlists it in the stub and opens the success screen. */
@RunWith(RobolectricTestRunner.class)
public class RevokeTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void revokeHotlistsTheWalletCard() throws Exception {
        SignedIn.asStubUser();
        MediaInstances card = new MediaInstances();
        card.setDpan("3124567890127711");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RevokeActivity.class)
                .putExtra("mediaInstance", card).putExtra("Nickname", "Revoke test card");
        RevokeActivity activity = Robolectric.buildActivity(RevokeActivity.class, intent).setup().get();

        activity.findViewById(R.id.btnRevokeCard).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertEquals("HOTLISTED", StubBackend.state().statusOf("3124 5678 9012 7711"));
        assertNotNull(next);
        assertEquals(RevokeCardSuccessActivity.class.getName(), next.getComponent().getClassName());
    }
}
