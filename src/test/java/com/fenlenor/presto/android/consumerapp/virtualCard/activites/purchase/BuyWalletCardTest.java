package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.microsoft.identity.client.PublicClientApplication;

import java.util.Collections;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/** Buying a new wallet card with $20 paid by card, from the landing page's Add card: the new-card walkthrough, the
 * load-funds step and the hosted checkout page. Paid (the test's own call at the gateway), the stub issues the card on
 * the account with the $20 and the flow goes on to the nickname and completion steps; unpaid, the purchase is declined
 * with the code's message and nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class BuyWalletCardTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void paidCheckoutBuysTheCard() throws Exception {
        RunDriver d = payTwentyByCard();
        StubBackend.state().payTicket(StubBackend.state().lastTicket());
        HostedPaymentPage.checkoutComplete(((VcMonarisPaymentActivity) d.current()).webView);
        waitFor(d, "Fragment nickname steps text");
        String card = ((VcPurchaseFlowNickNameFragment) ((VcPurchaseFlowActivity) d.current()).getSupportFragmentManager()
                .findFragmentByTag("VcPurchaseFlowNickNameFragment")).purchaseSyncResponse.getNewMediaOrdered().get(0).getDpan()
                .replaceAll("(\\d{4})(?=\\d)", "$1 ");
        assertEquals(StubBackend.state().accountIdOf(BackendState.USER_EMAIL), StubBackend.state().accountOf(card));
        assertEquals(2000, StubBackend.state().balanceOf(card));

        // The user signed in through MSAL earlier: the policy page the nickname step's token request opens knows them.
        PublicClientApplication.setSignInCredentials(BackendState.USER_EMAIL, BackendState.USER_PASSWORD);
        d.type("edtNickname", "Bus card");
        d.tapOnceShown("btn_nickName_next");
        for (int i = 0; i < 600 && !"Bus card".equals(StubBackend.state().nameOf(card)); i++) RunDriver.settle(100);
        waitFor(d, "Bus card");
        assertEquals("Bus card", StubBackend.state().nameOf(card));
    }

    @Test
    public void unpaidCheckoutIsDeclined() throws Exception {
        RunDriver d = payTwentyByCard();
        HostedPaymentPage.checkoutComplete(((VcMonarisPaymentActivity) d.current()).webView);
        waitFor(d, "Paymentdeclinemessage");
        String screen = d.screenText();
        assertTrue(screen, screen.contains("Paymentdeclinedlabel") && screen.contains("Buy now"));
        assertFalse(screen, screen.contains("Fragment nickname steps text"));
    }

    /** The checkout page links to another site, which the WebView opens in its place: that site gets no bridge to report
     * a payment to the app. */
    @Test
    public void linkedSiteGetsNoPaymentBridge() throws Exception {
        WebView page = ((VcMonarisPaymentActivity) payTwentyByCard().current()).webView;
        Uri site = Uri.parse("https://www.example.com/help");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return site; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        assertEquals(site.toString(), shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(page).getJavascriptInterface("android"));
    }

    /** Landing page, Add card, a new wallet card, the walkthrough's buy button, then $20 by credit/debit card and Buy now:
     * the hosted checkout page opens on the stub's acquirer ticket. */
    private static RunDriver payTwentyByCard() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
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
        d.tapOnceShown("btnLoadFunds");
        waitFor(d, "Buy now");
        d.type("etxt_loadvalue", "20");
        d.tapOnceShown("Multiple payment options");
        d.tapOnceShown("Buy now");
        for (int i = 0; i < 600 && !(d.current() instanceof VcMonarisPaymentActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        assertEquals(VcMonarisPaymentActivity.class, d.current().getClass());
        return d;
    }

    /** Lets the app run until the screen shows this text (at most 60 s). */
    private static void waitFor(RunDriver d, String text) throws Exception {
        String screen = d.screenOnceShown(text);
        assertTrue(screen, screen.contains(text));
    }
}
