package com.fenlenor.presto.android.consumerapp.dcSignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.google.android.gms.internal.tapandpay.zzag;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris.VcMonarisPaymentActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.backend.HostedPaymentPage;
import stubs.backend.StubBackend;

/**
 * A guest whose Google Wallet holds no card of ours gets a new one, from the start (Splash's step after its signing
 * check, which keeps the guest token) to the sign-in screen: "Get card from Google Wallet", the walkthrough, an email
 * (a malformed one first, which the step refuses), $20 paid on the hosted checkout page, then the card's save link
 * opened in Google Wallet. The stub issues the card, on no account, with the $20; the confirmation goes to that email.
 * (Its own class: the guest's sign-in and new card stay in the app's process.)
 */
@RunWith(RobolectricTestRunner.class)
public class GuestNewWalletCardTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    /** Back to the stand-in's default: no wallet on the device. */
    @After
    public void noWallet() {
        zzag.setWalletIdForTest(null);
        zzag.setSaveLinkTokenForTest(null);
    }

    @Test
    public void guestGetsANewWalletCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSharePreferences.getInstance(app).putBoolean("is_TermsAndConditions_accepted", true);
        AppSharePreferences.getInstance(app).putBoolean("is_PrivacyPolicy_accepted", true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        zzag.setSaveLinkTokenForTest("token-1");
        RunDriver d = GuestWalletSignInTest.openWalletCards("WALLET-0002", null);
        d.tapOnceShown(app.getString(R.string.get_card_from_google_wallet));
        d.tapOnceShown("nextBtn");
        d.tapOnceShown("nextBtn");
        d.tapOnceShown("btnTransferGooglePay");
        d.screenOnceShown("Add to google pay label");
        d.type("tvEmailId", "guest.mail.example");
        d.tapOnceShown("btnRegisterEmail");
        assertEquals(View.VISIBLE, d.current().findViewById(R.id.tvEmailErrorMessage).getVisibility());
        d.type("tvEmailId", "guest@mail.example");
        d.tapOnceShown("btnRegisterEmail");
        d.tapOnceShown("btnLoadFunds");
        d.screenOnceShown("Buy now");
        d.type("etxt_loadvalue", "20");
        d.tapOnceShown("Multiple payment options");
        d.tapOnceShown("Buy now");
        for (int i = 0; i < 600 && !(d.current() instanceof VcMonarisPaymentActivity); i++) {
            RunDriver.settle(100);
            d.followStarted();
        }
        StubBackend.state().payTicket(StubBackend.state().lastTicket());
        HostedPaymentPage.checkoutComplete(((VcMonarisPaymentActivity) d.current()).webView);
        d.screenOnceShown("Add to gpay step4label");
        String dpan = ((VcPurchaseFlowActivity) d.current()).purchaseSyncResponse.getNewMediaOrdered().get(0).getDpan();
        String card = dpan.replaceAll("(\\d{4})(?=\\d)", "$1 ");
        assertEquals(2000, StubBackend.state().balanceOf(card));
        assertNull(StubBackend.state().accountOf(card));
        for (int i = 0; i < 600 && StubBackend.state().emailConfirmations.isEmpty(); i++) RunDriver.settle(100);
        assertEquals("guest@mail.example", StubBackend.state().emailConfirmations.get(0).get("emailAddress").getAsString());

        // Google Wallet opens the card's save link.
        ComponentName save = new ComponentName("com.google.android.apps.walletnfcrel", "com.google.android.apps.wallet.SaveActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(save);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addDataScheme("https");
        links.addDataAuthority("pay.google.com", null);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(save, links);
        d.tapOnceShown("btn_add_card_gpay");
        d.tapOnceShown("text_view_app_name");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(StubBackend.state().saveLinkFor(dpan), opened.getDataString());
        assertEquals("com.google.android.apps.walletnfcrel", opened.getComponent().getPackageName());
        assertTrue(opened.getDataString().endsWith("?nonce=token-1"));
    }
}
