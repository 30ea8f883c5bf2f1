package com.fenlenor.presto.android.consumerapp.revoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.revoke.ui.CreateAccRevokeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;

/** An anonymous card holder's revoke (the wallet card's first action) offers an account: "create" opens registration, "cancel" goes back. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccRevokeTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void createOpensRegistrationAndCancelGoesBack() {
        CreateAccRevokeActivity screen = Robolectric.buildActivity(CreateAccRevokeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateAccRevokeActivity.class)).setup().get();

        screen.binding.btnRevokeCreateAccount.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.binding.btnDeclineCancel.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
