package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** With three saved payment methods, adding another is refused with the limit dialog. */
@RunWith(RobolectricTestRunner.class)
public class SavedPaymentLimitTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void addAtThreeMethodsShowsLimitDialog() throws Exception {
        StubBackend.state().addSavedPaymentMethod(BackendState.USER_EMAIL, "PM-2", "5555");
        StubBackend.state().addSavedPaymentMethod(BackendState.USER_EMAIL, "PM-3", "1111");
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SavedPaymentMainActivity.class));
        RunDriver.settle(800);

        SavedPaymentMainActivity screen = (SavedPaymentMainActivity) d.current();
        assertEquals(3, screen.getPaymentMethods().size());
        screen.mActivitySavedPaymentMeanBinding.primaryButton.performClick();
        RunDriver.settle(200);

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof ConsumerAppDialog && shown.isShowing());
        assertEquals(screen.getString(R.string.maximum_payments_methods_title), ((ConsumerAppDialog) shown).messageText);
    }
}
