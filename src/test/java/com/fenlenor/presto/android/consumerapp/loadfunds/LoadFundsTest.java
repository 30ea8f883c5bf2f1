package com.fenlenor.presto.android.consumerapp.loadfunds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity;
import com.google.android.gms.wallet.PaymentsClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** Loading $20 with Google Pay whose gateway ticket stays unpaid (the stub's answer unless a test pays it): the
 *  purchase is declined, the payment row shows the code's failed-payment message and nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class LoadFundsTest {
    private static final String CARD = "3124 5678 9012 4434";

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    @Test
    public void unpaidGooglePayShowsTheFailureAndLoadsNothing() throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        StubBackend.state().addUnregisteredCard(CARD, "443", 1000);
        SignedIn.nextGooglePay();

        LoadFundsActivity activity = LoadFundsPaidTest.payTwentyWithGooglePay(user, CARD, null);

        // The declined purchase's error is kept and the payment row shows the code's message.
        assertEquals("PaymentDeclined", activity.errorText);
        assertEquals(activity.getString(R.string.err_msg), activity.nameTextView.getText().toString());
        assertEquals(1000, StubBackend.state().balanceOf(CARD));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
