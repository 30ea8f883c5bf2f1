package com.fenlenor.presto.android.consumerapp.signin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/** Sign in without an account with a PRESTO card's number and CVV. */
@RunWith(RobolectricTestRunner.class)
public class GuestSignInTest {

    /** A card of this test's own: on no account, 17 digits as the screen asks. */
    static final String CARD = "31245678901277001";

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
        StubBackend.state().addUnregisteredCard(CARD, "739", 1200);
    }

    /** The card's number and CVV sign in: the token is kept and the user info from the stub (the card) is stored. */
    @Test
    public void cardNumberAndCvvSignIn() throws Exception {
        AndroidKeyStoreStandIn.install();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), AnonymousSignInPrestoCardFlow.class));
        RunDriver.settle(500);
        AnonymousSignInPrestoCardFlow flow = (AnonymousSignInPrestoCardFlow) d.current();
        flow.cardNumberInput.setText(CARD);
        flow.cvvInput.setText("739");
        d.tapOnceShown("btnsignincard");
        for (int i = 0; i < 600 && BaseApplication.getAppContext().getUserInfoModelDO() == null; i++) RunDriver.settle(100);

        UserInfoModelDO info = BaseApplication.getAppContext().getUserInfoModelDO();
        assertEquals("ANONYMOUS", info.getRole());
        assertEquals(CARD, info.getFareMedias().get(0).getVisibleId());
    }

    /** Signing in with the card number left empty shows the missing-number message. */
    @Test
    public void emptyCardNumberShowsItsMessage() throws Exception {
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), AnonymousSignInPrestoCardFlow.class));
        RunDriver.settle(500);
        AnonymousSignInPrestoCardFlow flow = (AnonymousSignInPrestoCardFlow) d.current();
        flow.cvvInput.setText("456");
        d.tapOnceShown("btnsignincard");

        String missing = flow.getString(R.string.Missing_PRESTO_Card_Number);
        assertTrue(d.screenText(), d.screenOnceShown(missing).contains(missing));
    }
}
