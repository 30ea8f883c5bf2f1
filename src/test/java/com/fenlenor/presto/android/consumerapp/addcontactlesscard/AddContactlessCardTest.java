package com.fenlenor.presto.android.consumerapp.addcontactlesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.ADDContactlessCardSuccessActivity;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddNickNameActivity;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.AddCardOptionsActivity;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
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
 * Adding a contactless bank card from the landing page's add-card options: the card check opens the
 * hosted card page on an OP ticket from the stub; the card entered there is linked to the account,
 * and its nickname is set before the success screen.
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
        for (int i = 0; i < 600 && !c.ok(); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
    }

    @Test
    public void cardFromThePageIsLinkedWithItsNickname() throws Exception {
        RunDriver d = openNickname(CARD);
        d.type("edtNickName", "Travel");
        RunDriver.settleAppClock(2000); // past the button's click debounce
        d.tapOnceShown("btnSubmit");
        waitFor(d, () -> d.current() instanceof ADDContactlessCardSuccessActivity);
        assertTrue(d.screenText(), d.current() instanceof ADDContactlessCardSuccessActivity);

        ADDContactlessCardSuccessActivity success = (ADDContactlessCardSuccessActivity) d.current();
        assertEquals("Travel", success.binding.nickNameValueText.getText().toString());
        assertEquals("VISA 8877", success.binding.cardNumberValueText.getText().toString());
        assertEquals(StubBackend.state().accountIdOf(BackendState.USER_EMAIL), StubBackend.state().accountOf(CARD));
        assertEquals("Travel", StubBackend.state().nameOf(CARD));
    }

    /** A card type the app has no name for shows the last four digits alone, not "null". */
    @Test
    public void cardOfAnUnnamedTypeShowsItsDigitsAlone() throws Exception {
        RunDriver d = openNickname("6011 **** **** 8855", "OPENP_DISC");
        d.type("edtNickName", "Spare");
        RunDriver.settleAppClock(2000); // past the button's click debounce
        d.tapOnceShown("btnSubmit");
        waitFor(d, () -> d.current() instanceof ADDContactlessCardSuccessActivity);
        assertTrue(d.screenText(), d.current() instanceof ADDContactlessCardSuccessActivity);
        assertEquals("8855", ((ADDContactlessCardSuccessActivity) d.current()).binding.cardNumberValueText.getText().toString());
    }

    /** Submitting no nickname shows its message and stays on the screen. */
    @Test
    public void emptyNicknameShowsItsMessage() throws Exception {
        RunDriver d = openNickname("4510 **** **** 8866"); // a card of its own: a card links to one account once
        RunDriver.settleAppClock(2000); // past the button's click debounce
        d.tapOnceShown("btnSubmit");
        RunDriver.settle(500);
        d.followStarted();

        AddNickNameActivity nickname = (AddNickNameActivity) d.current();
        assertEquals(nickname.getString(R.string.nick_name_empty_error), nickname.binding.txtNickNameErrormsg.getText().toString());
        assertTrue(d.screenText(), d.screenText().contains(nickname.getString(R.string.nick_name_empty_error)));
    }

    /**
     * The landing page's add-card button, the credit card option and Register: the card check, its terms ticked,
     * opens the hosted card page on an OP ticket from the stub; the card entered there is linked and the nickname
     * screen opens.
     */
    public static RunDriver openNickname(String card) throws Exception {
        return openNickname(card, "OPENP_VISA");
    }

    static RunDriver openNickname(String card, String subType) throws Exception {
        SignedIn.asStubUser();
        // The user signed in through MSAL earlier: the policy page the linked card's refresh opens knows them.
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer (once an app start), turned down
        d.tapOnceShown("addCardCardView");
        waitFor(d, () -> d.current() instanceof AddCardOptionsActivity);
        d.tapOnceShown("clCardOptionsCredit");
        d.tapOnceShown("btnRegisterExistingCard");
        waitFor(d, () -> d.current() instanceof CantactlessCardCheckActivity);
        d.tapOnceShown("cbTermsandCondition");
        RunDriver.settleAppClock(2000); // past the button's click debounce
        d.tapOnceShown("btnTravelledCardConfirmation");
        waitFor(d, () -> d.current().findViewById(R.id.webView) != null);

        // The card the user enters on the hosted page.
        StubBackend.state().enterCardOnPage(StubBackend.state().lastTicket(), subType, card);
        HostedPaymentPage.complete(d.current().findViewById(R.id.webView));
        waitFor(d, () -> d.current() instanceof AddNickNameActivity);
        assertTrue(d.screenText(), d.current() instanceof AddNickNameActivity);
        return d;
    }
}
