package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.OneTimeWorkRequest;

import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.driver.WorkRunner;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.fenlenor.presto.android.consumerapp.welratra.workers.WelraTraWorker;
import com.microsoft.identity.client.PublicClientApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.BackendState;
import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** A new wallet card with a pass, from the landing page's Add card: the new wallet card walkthrough, the landing's pass
 * choice, an agency and the plan that several agencies sell, credit/debit card and the hosted checkout page paid by the
 * test's own call: the stub issues a new wallet card on the account holding the plan, and the flow names it. */
@RunWith(RobolectricTestRunner.class)
public class WalletLandingPassTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void paidPassIssuesTheWalletCardWithIt() throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        String account = user.getAccount().getAccountId();
        WorkRunner.run(new OneTimeWorkRequest.Builder(WelraTraWorker.class).build()); // the start's content sync
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tapOnceShown("btnDialogNo"); // the biometric offer, turned down
        d.tapOnceShown("Add card");
        RunDriver.settle(500);
        d.followStarted();
        d.tapOnceShown("clNewGpayOption");
        d.tapOnceShown("btnAddCard");
        RunDriver.settle(500);
        d.followStarted();
        d.tapOnceShown("nextBtn");
        d.tapOnceShown("nextBtn");
        d.tapOnceShown("btnTransferGooglePay");
        waitFor(d, "Add new card label");
        d.tapOnceShown("loadpassbtn"); // the landing's pass choice
        // The pass step opens on its agency list (or on its agency row, which opens it).
        d.screenOnceShown("MiWay|Select transit agency title");
        if (!screen(d).contains("MiWay")) d.tapOnceShown("Select transit agency title");
        waitFor(d, "MiWay");
        d.tapOnceShown("MiWay");
        waitFor(d, "West GTA Monthly Plan");
        d.tapOnceShown("West GTA Monthly Plan");
        waitFor(d, "Title credit card saved method");
        d.tapOnceShown("Title credit card saved method"); // credit/debit card
        d.tapOnceShown("BUYNOW");
        for (int i = 0; i < 600 && !(d.current() instanceof VcMonarisPaymentActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        // The checked cart's ticket opens the hosted payment page; the test's own call pays it at the gateway.
        assertEquals(VcMonarisPaymentActivity.class, d.current().getClass());
        String ticket = StubBackend.state().lastTicket();
        assertEquals(ticket, d.current().getIntent().getStringExtra("ticketId"));
        StubBackend.state().payTicket(ticket);
        HostedPaymentPage.checkoutComplete(((VcMonarisPaymentActivity) d.current()).webView);

        // The purchase sync issues the new card: the nickname step names it, and the last step shows it.
        waitFor(d, "Fragment nickname steps text");
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD); // the policy page's sign-in
        d.type("edtNickname", "Pass card");
        d.tapOnceShown("btn_nickName_next");
        waitFor(d, "Add to gpay step4txt info");
        assertTrue(screen(d), screen(d).contains("Pass card"));
        Matcher fpan = Pattern.compile("F(\\d{16})").matcher(screen(d));
        assertTrue(screen(d), fpan.find());
        assertEquals(Collections.singletonList("PLAN-WEST-MONTH"), StubBackend.state().passesOn(account, fpan.group(1)));
    }

    static String screen(RunDriver d) {
        RunDriver.measureCompose(d.current().getWindow().getDecorView());
        return d.screenText();
    }

    /** Lets the app run until the screen shows this text (at most 60 s). */
    static void waitFor(RunDriver d, String text) throws Exception {
        String screen = d.screenOnceShown(text);
        assertTrue(screen, screen.contains(text));
    }
}
