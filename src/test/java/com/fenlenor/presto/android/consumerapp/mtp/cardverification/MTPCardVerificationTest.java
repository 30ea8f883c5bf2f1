package com.fenlenor.presto.android.consumerapp.mtp.cardverification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.VerifyMyCardMonarisActivity;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** Verifying a contactless bank card whose zero-value check was declined: the card's dashboard offers
 * verification, the verify screen hands the fare on to the card verification screen, which asks the
 * stub to recover the debt with the card on file. The stand-in acquirer declines the charge, so the
 * failure shows with its message and the stub's debt stays. */
@RunWith(RobolectricTestRunner.class)
public class MTPCardVerificationTest {

    static final String CARD = "4520 **** **** 4321";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    interface Cond { boolean ok(); }

    static void waitFor(Cond c) throws Exception {
        for (int i = 0; i < 150 && !c.ok(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void declinedCheckShowsFailureAndDebtStays() throws Exception {
        StubBackend.state().addBankCard(BackendState.USER_EMAIL, CARD, "Work");
        String order = StubBackend.state().addDeclinedCheck(CARD);
        ArrayList<MediaInstances> cards = SignedIn.asStubUser().getAccount().getMediaInstances();
        MediaInstances bankCard = null;
        for (MediaInstances m : cards) if ("Work".equals(m.getCustomName())) bankCard = m;
        RedirectionHelper.getInstance().setPending("OPENP", bankCard.getMediaInstanceId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EMVDashboardActivity.class)
                .putExtra("mediaInstances", cards);
        EMVDashboardActivity dashboard = Robolectric.buildActivity(EMVDashboardActivity.class, intent).setup().get();
        waitFor(() -> dashboard.cardVerificationLayout.getVisibility() == View.VISIBLE);
        dashboard.verifyButton.performClick();

        VerifyMyCardMonarisActivity verify = Robolectric.buildActivity(VerifyMyCardMonarisActivity.class,
                Shadows.shadowOf(dashboard).getNextStartedActivity()).setup().get();
        verify.binding.btnRefresh.performClick();
        Intent next = Shadows.shadowOf(verify).getNextStartedActivity();
        assertEquals(MTPCardVerificationActivity.class.getName(), next.getComponent().getClassName());

        MTPCardVerificationActivity check = Robolectric.buildActivity(MTPCardVerificationActivity.class, next).setup().get();
        waitFor(() -> Boolean.TRUE.equals(check.viewModel.showFailure.getValue()));
        assertEquals(check.getString(R.string.mtp_verify_card_txt_declined_by_financial_institution),
                check.binding.cardFailureBinding.failureMessageText.getText().toString());
        assertEquals("DEBT_INCURRED", StubBackend.state().debtStatus(order));
    }
}
