/*
 * Drives a paid $20 Google Pay load through the NFC path. paidLoadOptions signs in, adds a card
 * with a balance of 1000 to the stub, turns NFC on and pays through LoadFundsPaidTest's helper,
 * then returns the intent for LoadOptionsActivity. One test follows load now into
 * LoadCardNowActivity and hands it a tapped card whose file carries MEDIA_ID; the other takes load
 * later. Both check the stub's order status and balance and the confirmation that starts.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutRequest;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.IEligiblePaymentConfiguration;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.loadfunds.adapter.LoadPayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadCardNowActivity;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadOptionsActivity;
import com.google.android.gms.wallet.PaymentsClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

import stubs.backend.StubBackend;
import stubs.nfc.StandInCard;
import stubs.nfc.TagIsoDep;

/**
 * A $20 Google Pay load with NFC loading on: the paid order waits for the card, "load now" opens the
 * tap screen, and the tapped card takes the order's credit; the stub completes the order and raises
 * the card's balance, and the confirmation opens as an NFC fund load. "Load later" instead reports the
 * order unloaded (NFCTopup/Complete): it stays paid and waiting, and the confirmation opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TagIsoDep.class)
public class LoadCardNowTest {
    private static final String CARD = "3124 5678 9012 5544";
    /**
     * Written into the tapped card's file and also passed as the FareMedia's media id.
     */
    private static final long MEDIA_ID = 31245544;

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaid() {
        // Passes null to the Google Pay test hook after each test, so one test's paid payment is
        // not left in place for the next.
        PaymentsClient.setPaidForTest(null);
    }

    /** A paid $20 Google Pay load onto this card with NFC loading on: the load options screen's intent. */
    private static Intent paidLoadOptions(String number) throws Exception {
        UserInfoModelDO user = SignedIn.asStubUser();
        StubBackend.state().addUnregisteredCard(number, "443", 1000);
        SignedIn.payNextGooglePay();
        // NFC hardware present and enabled, plus the NFC e-purse flag: with these set, the paid
        // load leads to LoadOptionsActivity, as checked below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean("is_nfc_e_purse_load_enabled", true);

        LoadFundsActivity activity = LoadFundsPaidTest.payTwentyWithGooglePay(user, number, String.valueOf(MEDIA_ID));
        // Paid with NFC loading on: the funds wait for the card, and the user is offered loading them now.
        assertEquals(1000, StubBackend.state().balanceOf(number));
        Intent options = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadOptionsActivity.class.getName(), options.getComponent().getClassName());
        return options;
    }

    @Test
    public void paidLoadIsWrittenOntoTheTappedCard() throws Exception {
        Intent options = paidLoadOptions(CARD);
        // The sales id of the order handed to the options screen, used at the end to read that
        // order's status from the stub.
        String orderId = ((Order) options.getSerializableExtra("OrderObject")).getAFMSSalesId();

        LoadOptionsActivity loadOptions = Robolectric.buildActivity(LoadOptionsActivity.class, options).setup().get();
        // Runs the main looper's tasks due within 2 s, so the screen's startup work is done before
        // the button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        loadOptions.binding.loadNowButton.performClick();
        Intent tapScreen = shadowOf(loadOptions).getNextStartedActivity();
        assertEquals(LoadCardNowActivity.class.getName(), tapScreen.getComponent().getClassName());

        ActivityController<LoadCardNowActivity> loadNow = Robolectric.buildActivity(LoadCardNowActivity.class, tapScreen).setup();
        byte[] file = new byte[40];   // the 32-byte header starts at byte 8 of the card's file
        // Writes MEDIA_ID's low 26 bits, most significant first, from bit 83 of the header, which
        // is bit 147 of the file. Bit i lands in byte (147+i)/8 under mask 0x80 >> ((147+i)%8);
        // for i = 0 that is byte 18 with mask 0x10. 31245544 is below 2^26 (67108864), so no bit
        // is lost.
        for (int i = 0; i < 26; i++) {
            if ((MEDIA_ID >> (25 - i) & 1) != 0) file[(64 + 83 + i) / 8] |= (byte) (0x80 >> ((64 + 83 + i) % 8));
        }
        StandInCard physical = new StandInCard(new byte[]{4, 0x11, 0x22, 0x33, 0x44, 0x55, 0x67}, file, (byte) 10, new byte[28]);
        // Delivers the card's tag in an ACTION_TECH_DISCOVERED intent, the way a tapped tag
        // reaches an activity.
        loadNow.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, physical.tag()));
        Intent confirmation = null;
        // In each of up to 600 rounds, the real sleep lets background work progress and the looper
        // idle runs what it posted, until an activity starts. If none starts, confirmation stays
        // null and the checks below fail.
        for (int i = 0; i < 600 && confirmation == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            confirmation = shadowOf(loadNow.get()).getNextStartedActivity();
        }

        // The card took 2000, the $20 order, and the stub's balance went from 1000 to 3000 once
        // the order completed.
        assertEquals(2000, physical.credited());
        assertEquals(3000, StubBackend.state().balanceOf(CARD));
        assertEquals("COMPLETED", StubBackend.state().orderStatus(orderId));
        assertEquals(ConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        assertEquals("MA_FUND_NFC", confirmation.getStringExtra("Source"));
    }

    @Test
    public void loadLaterKeepsTheOrderWaitingForTheCard() throws Exception {
        // A card number distinct from the CARD used by the other test.
        String number = "3124 5678 9012 6655";
        Intent options = paidLoadOptions(number);
        String orderId = ((Order) options.getSerializableExtra("OrderObject")).getAFMSSalesId();
        LoadOptionsActivity loadOptions = Robolectric.buildActivity(LoadOptionsActivity.class, options).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        loadOptions.binding.loadLaterButton.performClick();
        Intent confirmation = null;
        for (int i = 0; i < 600 && confirmation == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            confirmation = shadowOf(loadOptions).getNextStartedActivity();
        }

        assertEquals(ConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        // After load later the order stays PAID and the balance stays at 1000.
        assertEquals("PAID", StubBackend.state().orderStatus(orderId));
        assertEquals(1000, StubBackend.state().balanceOf(number));
    }
}
