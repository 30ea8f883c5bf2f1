package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.OneTimeWorkRequest;

import com.microsoft.identity.client.PublicClientApplication;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.driver.WorkRunner;
import com.fenlenor.presto.android.consumerapp.welratra.workers.WelraTraWorker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** A lost card replaced by a new wallet card, from the card's Info tab: Report card lost stolen, Proceed to transfer,
 *  Purchase presto card, Presto google wallet, Btn continue, the details step's PIN and CONTINUE; the walkthrough's pages end
 *  in the new card's button, which orders the wallet card (free, paid by coupon) on the user's account; the user,
 *  signed in again, comes back to the lost-card flow on the transfer details of the lost and the new card, and the
 *  transfer moves the lost card's balance onto the new card. */
@RunWith(RobolectricTestRunner.class)
public class LostCardPurchaseTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void newWalletCardIsOrderedAndTakesTheBalance() throws Exception {
        SignedIn.asStubUser();
        // The language picked at an earlier start, and the content sync that the app's start runs.
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putString("languageselect", "en");
        WorkRunner.run(new OneTimeWorkRequest.Builder(WelraTraWorker.class).build());
        int lost = StubBackend.state().balanceOf("3124 5678 9012 5611");
        assertTrue(lost > 0);

        RunDriver d = LostCardTest.openLostCard("Lost wallet test card");
        d.tapOnceShown("Proceed to transfer");
        LostCardTest.waitFor(d, "Purchase presto card");
        d.tapOnceShown("Purchase presto card");
        LostCardTest.waitFor(d, "Presto google wallet");
        d.tapOnceShown("Presto google wallet");
        RunDriver.settle(300);
        d.tapOnceShown("Btn continue");
        LostCardTest.waitFor(d, "CONTINUE");
        d.type("", "5824"); // the new card's IVR PIN, the first of the empty fields: CONTINUE takes four digits
        d.tapExact("CONTINUE");
        // The new card's walkthrough: two pages on, then the new card's button.
        LostCardTest.waitFor(d, "nextBtn");
        d.tapOnceShown("nextBtn");
        RunDriver.settle(300);
        d.tapOnceShown("nextBtn");
        LostCardTest.waitFor(d, "Screen purchaseflow add a new card");
        int ordered = StubBackend.state().orderRequests().size();
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD); // the sign-in after the order
        d.tapOnceShown("btnTransferGooglePay");
        LostCardTest.waitFor(d, "Confirm transfer details");

        assertEquals(ordered + 1, StubBackend.state().orderRequests().size());
        String sent = StubBackend.state().orderRequests().get(ordered).toString();
        assertTrue(sent, sent.contains("\"mediaSubType\":\"PROVISION_SPECIFIC\"") && sent.contains("\"paymentType\":\"COUPON\""));
        // The transfer details: the lost card, and the new card the order issued on the user's account.
        String confirm = LostCardTest.screen(d);
        assertTrue(confirm, confirm.contains("Lost wallet test card") && confirm.contains("3124567890125611"));
        Matcher m = Pattern.compile("3124\\d{12}").matcher(confirm.replace("3124567890125611", ""));
        assertTrue(confirm, m.find());
        String newCard = m.group().replaceAll("(\\d{4})(?=\\d)", "$1 ");
        assertEquals(StubBackend.state().accountIdOf(BackendState.USER_EMAIL), StubBackend.state().accountOf(newCard));

        d.tapOnceShown("Proceed to transfer");
        LostCardTest.waitFor(d, "Transfer confirmation");
        d.tapExact("Transfer alert");
        LostCardTest.waitFor(d, "Transfer success");
        assertTrue(LostCardTest.screen(d).contains("Transfer success"));
        assertEquals(0, StubBackend.state().balanceOf("3124 5678 9012 5611"));
        assertEquals(lost, StubBackend.state().balanceOf(newCard));
    }
}
