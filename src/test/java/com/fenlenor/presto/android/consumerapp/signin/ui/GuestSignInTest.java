package com.fenlenor.presto.android.consumerapp.signin.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Sign in without an account with a PRESTO card's number and CVV. */
@RunWith(RobolectricTestRunner.class)
public class GuestSignInTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    /** Signing in with the card number left empty shows the missing-number message. */
    @Test
    public void emptyCardNumberShowsItsMessage() throws Exception {
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), AnonymousSignInPrestoCardFlow.class));
        RunDriver.settle(500);
        AnonymousSignInPrestoCardFlow flow = (AnonymousSignInPrestoCardFlow) d.current();
        flow.cvvInput.setText("456");
        flow.findViewById(R.id.btnsignincard).performClick();
        RunDriver.settle(500);

        assertTrue(d.screenText(), d.screenText().contains(flow.getString(R.string.Missing_PRESTO_Card_Number)));
    }
}
