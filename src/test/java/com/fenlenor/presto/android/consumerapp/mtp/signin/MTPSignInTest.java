package com.fenlenor.presto.android.consumerapp.mtp.signin;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;

/**
 * The contactless sign-in screen asks the stub for its payment-page ticket; the screen clears the
 * account token first, the stub refuses a ticket without one, and the sign-in content with its
 * refresh button shows again in place of the loading overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class MTPSignInTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void refusedTicketShowsSignInContentAgain() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        MTPSignInActivity activity = Robolectric.buildActivity(MTPSignInActivity.class).setup().get();
        for (int i = 0; i < 50 && activity.binding.overlayFrame.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, activity.binding.overlayFrame.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }
}
