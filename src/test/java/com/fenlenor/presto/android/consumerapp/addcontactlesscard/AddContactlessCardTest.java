package com.fenlenor.presto.android.consumerapp.addcontactlesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.ADDContactlessCardSuccessActivity;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddNickNameActivity;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/**
 * Adding a contactless bank card: the card check opens the hosted card page on an OP ticket from the
 * stub; the card entered there is linked to the account, and its nickname is set before the success
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddContactlessCardTest {

    static final String CARD = "4510 **** **** 8877";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    interface Cond { boolean ok(); }

    static void waitFor(RunDriver d, Cond c) throws Exception {
        for (int i = 0; i < 200 && !c.ok(); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
    }

    @Test
    public void cardFromThePageIsLinkedWithItsNickname() throws Exception {
        SignedIn.asStubUser();
        // The user signed in through MSAL earlier: the policy page the linked card's refresh opens knows them.
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), CantactlessCardCheckActivity.class).putExtra("IsDebitCard", false));
        RunDriver.settle(500);
        CantactlessCardCheckActivity check = (CantactlessCardCheckActivity) d.current();
        check.binding.cbTermsAndCondition.setChecked(true);
        check.binding.btnTravelledCardConfirmation.performClick();
        waitFor(d, () -> d.current().findViewById(R.id.webView) != null);

        StubBackend.state().enterCardOnPage(StubBackend.state().lastTicket(), "OPENP_VISA", CARD);
        HostedPaymentPage.complete(d.current().findViewById(R.id.webView));
        waitFor(d, () -> d.current() instanceof AddNickNameActivity);
        assertTrue(d.screenText(), d.current() instanceof AddNickNameActivity);

        AddNickNameActivity nickname = (AddNickNameActivity) d.current();
        AppBaseActivity.lastClickTime = 0L;
        nickname.binding.edtNickName.setText("Travel");
        nickname.binding.btnSubmit.performClick();
        waitFor(d, () -> d.current() instanceof ADDContactlessCardSuccessActivity);
        assertTrue(d.screenText(), d.current() instanceof ADDContactlessCardSuccessActivity);

        ADDContactlessCardSuccessActivity success = (ADDContactlessCardSuccessActivity) d.current();
        assertEquals("Travel", success.binding.nickNameValueText.getText().toString());
        assertEquals("VISA 8877", success.binding.cardNumberValueText.getText().toString());
        assertEquals(StubBackend.state().accountIdOf(BackendState.USER_EMAIL), StubBackend.state().accountOf(CARD));
        assertEquals("Travel", StubBackend.state().nameOf(CARD));
    }

    /** Submitting no nickname shows its message and stays on the screen. */
    @Test
    public void emptyNicknameShowsItsMessage() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), AddNickNameActivity.class));
        RunDriver.settle(500);
        AddNickNameActivity nickname = (AddNickNameActivity) d.current();
        nickname.binding.btnSubmit.performClick();
        RunDriver.settle(500);
        d.followStarted();

        assertEquals(nickname.getString(R.string.nick_name_empty_error), nickname.binding.txtNickNameErrormsg.getText().toString());
        assertTrue(d.current() instanceof AddNickNameActivity);
    }
}
