package com.fenlenor.presto.android.consumerapp.virtualCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.LoadPayOptionsAdapterForVC;
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundFragment;
import com.google.android.gms.wallet.PaymentsClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.backend.StubBackend;

/** Loading funds onto the wallet card from its card screen's load button (ManageVCFundsActivity, CCLoadFundFragment),
 * paid with Google Pay, on an app configuration with the digital channel off (its fund screen pays at once; with it
 * on, the screen adds to the cart). */
@RunWith(RobolectricTestRunner.class)
public class WalletCardLoadFundsTest {
    private static final String CARD = "3124 5678 9012 7788";

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaid() {
        PaymentsClient.setPaidForTest(null);
    }

    /** $20 paid with Google Pay: the stub's purchase sync raises the wallet card's balance and the confirmation opens. */
    @Test
    public void googlePayLoadRaisesTheBalance() throws Exception {
        RunDriver d = new RunDriver();
        CCLoadFundFragment funds = openLoadFunds(d);
        int before = StubBackend.state().balanceOf(CARD);
        SignedIn.payNextGooglePay();
        int gpay = 0;
        while (!"WALLET".equals(((PaymentMethods) funds.payOptionsAdapter.payOptions.get(gpay)).getMaskedPaymentMethod())) gpay++;
        funds.recyclerViewPayBy.measure(0, 0);
        funds.recyclerViewPayBy.layout(0, 0, 1000, 2000);
        ((LoadPayOptionsAdapterForVC.MyViewHolder) funds.recyclerViewPayBy.findViewHolderForAdapterPosition(gpay)).itemLayout.performClick();
        buy(funds, "20");
        for (int i = 0; i < 600 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            RunDriver.settle(100);
        }
        d.followStarted();

        assertEquals(ConfirmationForVCActivity.class, d.current().getClass());
        assertEquals(before + 2000, StubBackend.state().balanceOf(CARD));
    }

    /** An amount below the screen's minimum gives the code's message, and nothing is bought. */
    @Test
    public void amountBelowTheMinimumShowsItsMessage() throws Exception {
        RunDriver d = new RunDriver();
        CCLoadFundFragment funds = openLoadFunds(d);
        int before = StubBackend.state().balanceOf(CARD);
        buy(funds, "0.01");
        RunDriver.settle(200);

        assertTrue(funds.errorMessageText.isShown());
        assertEquals(funds.getString(R.string.Load_Card_EM_7, funds.getMinLoadAmount(), funds.getMaxLoadAmount()),
                funds.errorMessageText.getText().toString());
        assertEquals(before, StubBackend.state().balanceOf(CARD));
    }

    /** The wallet card's screen, opened from its landing-page tile, and its load button's fund screen once the card's limits came. */
    private static CCLoadFundFragment openLoadFunds(RunDriver d) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The configuration as stored from a server that has the digital channel off; the app reads it once, at
        // its first look (the signed-in user's media helper).
        try (InputStream in = app.getResources().openRawResource(R.raw.config)) {
            String config = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"isDCEnabled\": true", "\"isDCEnabled\": false");
            Files.write(new File(app.getFilesDir(), "DCAppConfig.json").toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        SignedIn.asStubUser();
        d.open(new Intent(app, LandingPageActivity.class));
        RunDriver.settle(2000);
        d.tapOnceShown("Phone card");
        RunDriver.settle(500);
        d.followStarted();
        RunDriver.settle(2000);
        VcCardActivity card = (VcCardActivity) d.current();
        AppBaseActivity.lastClickTime = 0L;
        card.getMBinding().layoutVirtualCardOptionsId.btnTwentyDollar.performClick();
        RunDriver.settle(200);
        d.followStarted();
        ManageVCFundsActivity manage = (ManageVCFundsActivity) d.current();
        CCLoadFundFragment funds = (CCLoadFundFragment) manage.getSupportFragmentManager().findFragmentByTag("CCLoadFundFragment");
        for (int i = 0; i < 600 && (funds.getMaxLoadAmount() == 0.0 || funds.payOptionsAdapter.payOptions == null); i++) {
            RunDriver.settle(100);
        }
        return funds;
    }

    private static void buy(CCLoadFundFragment funds, String amount) {
        funds.loadValueEditText.setText(amount);
        AppBaseActivity.lastClickTime = 0L;
        funds.buyNowButton.performClick();
    }
}
