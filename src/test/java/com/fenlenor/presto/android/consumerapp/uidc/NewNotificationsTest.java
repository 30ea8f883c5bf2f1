package com.fenlenor.presto.android.consumerapp.uidc;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.account_settings.AccountSettingsActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Account settings' notification row opens the notification settings with the stub's email consent; email off and Apply stores it. */
@RunWith(RobolectricTestRunner.class)
public class NewNotificationsTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void emailOffStoresPromotionalConsent() throws Exception {
        SignedIn.asStubUser();
        String token = B2cUtils.INSTANCE.getStoredTokens(RuntimeEnvironment.getApplication()).getFirst();
        SignedIn.post("ats.host/account/updateConsent", "{\"consent\":{\"casl\":{\"promotional\":true}}}", token, "application/json");
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), AccountSettingsActivity.class));
        RunDriver.settle(300);
        d.tap("Notification preferences");
        RunDriver.settle(200);
        d.followStarted();
        RunDriver.settle(300);

        NewNotificationsActivity screen = (NewNotificationsActivity) d.current();
        assertTrue(screen.mBinding.simpleSwitchemail.isChecked());
        screen.mBinding.simpleSwitchemail.setChecked(false);
        screen.mBinding.btnApply.performClick();
        RunDriver.settle(500);

        String consent = SignedIn.post("ats.host/account/getConsent", "{}", token, "application/json");
        assertTrue(consent, consent.contains("\"promotional\":false"));
    }
}
