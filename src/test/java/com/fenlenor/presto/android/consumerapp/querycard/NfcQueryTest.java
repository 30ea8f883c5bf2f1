package com.fenlenor.presto.android.consumerapp.querycard;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardTest;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CardNumberData;
import com.fenlenor.presto.android.consumerapp.querycard.ui.PhysicalCardQueryActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryNFCActivity;

import java.util.Deque;

import io.reactivex.subjects.PublishSubject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.StubBackend;
import stubs.nfc.StandInCard;
import stubs.nfc.TagIsoDep;

/**
 * From the landing page, Check balance opens the card query screen, which takes the card held to the phone (its
 * foreground dispatch) and opens that card's screen; a card the fare system does not know gets the query's error;
 * with NFC off the landing page asks the user to turn NFC on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TagIsoDep.class)
public class NfcQueryTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    /** The landing page after sign-in, on a device with NFC on or off; then its Check balance button. */
    static RunDriver checkBalance(boolean nfcOn) throws Exception {
        SignedIn.asStubUser();
        // What the start behind Splash's signing check leaves: the configuration's query flag (SplashActivity keeps it).
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean("is_query_enabled",
                Boolean.TRUE.equals(ConfigManager.INSTANCE.loadAppConfig(RuntimeEnvironment.getApplication()).isQueryEnabled()));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(nfcOn);
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
        RunDriver.settle(2000);
        d.followStarted();
        if (d.screenText().contains("#btnDialogNo")) d.tap("btnDialogNo"); // the biometric offer, turned down
        d.tapOnceShown("activity_presto_chk_balance_iv");
        RunDriver.settle(500);
        d.followStarted();
        return d;
    }

    /**
     * A stand-in card with this number in its header (bits 83..108 of the 32-byte header at byte 8 of its file) is held
     * to the phone: Android's NFC service sends the screen's foreground dispatch (no filters: ACTION_TAG_DISCOVERED)
     * with the tag, and the screen in front (single top) takes it in onNewIntent.
     */
    static void hold(RunDriver d, long number) throws Exception {
        hold(d, number, (byte) 0);
    }

    /** As hold, with the card's value file answering this byte. */
    static void hold(RunDriver d, long number, byte value) throws Exception {
        byte[] file = new byte[40];
        for (int i = 0; i < 26; i++) {
            if ((number >> (25 - i) & 1) != 0) file[(64 + 83 + i) / 8] |= (byte) (0x80 >> ((64 + 83 + i) % 8));
        }
        byte[] uid = {4, 0x27, 0x65, 0x43, 0x21, 0x00, (byte) number};
        StandInCard card = new StandInCard(uid, file, value, new byte[28]);
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()));
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof QueryNFCActivity && nfc.getEnabledActivity() == d.current());
        Activity screen = d.current();
        assertSame(d.screenText(), screen, nfc.getEnabledActivity());
        Intent tapped = new Intent(shadowOf(nfc.getIntent()).getSavedIntent()).setAction(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, card.tag()).putExtra(NfcAdapter.EXTRA_ID, uid);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, tapped);
    }

    @Test
    public void heldCardOpensItsScreen() throws Exception {
        // The physical card the user holds, which the fare system knows with $6.40 (the stub's card on no account).
        RunDriver d = checkBalance(true);
        hold(d, 27654321);
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof PhysicalCardQueryActivity && d.screenText().contains("6.40"));
        String screen = d.screenText();
        assertTrue(screen, d.current() instanceof PhysicalCardQueryActivity);
        assertTrue(screen, screen.contains("27654321"));
        assertTrue(screen, screen.contains("6.40"));
    }

    /** The user leaves the query screen (home, or NFC's settings) and comes back to it: the card held then still opens its screen. */
    @Test
    @SuppressWarnings("unchecked")
    public void heldCardAfterLeavingAndComingBackOpensItsScreen() throws Exception {
        RunDriver d = checkBalance(true);
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof QueryNFCActivity);
        ActivityController<?> query = ((Deque<ActivityController<?>>) ReflectionHelpers.getField(d, "stack")).peek();
        query.pause().stop();
        RunDriver.settle(500);
        query.restart().resume();
        // The screen listens for cards again once its subscription (made on the io scheduler) is in place.
        EMVDashboardTest.waitFor(d, () -> ((PublishSubject<?>) CardNumberData.getCardNumberDataInstance().registerCardNumber()).hasObservers());
        hold(d, 27654321);
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof PhysicalCardQueryActivity && d.screenText().contains("6.40"));
        String screen = d.screenText();
        assertTrue(screen, d.current() instanceof PhysicalCardQueryActivity);
        assertTrue(screen, screen.contains("27654321") && screen.contains("6.40"));
    }

    /** A card whose value byte is 0xFF is read as any other card. */
    @Test
    public void heldCardWithValueFFOpensItsScreen() throws Exception {
        RunDriver d = checkBalance(true);
        hold(d, 27654321, (byte) 0xFF);
        EMVDashboardTest.waitFor(d, () -> d.current() instanceof PhysicalCardQueryActivity && d.screenText().contains("6.40"));
        String screen = d.screenText();
        assertTrue(screen, d.current() instanceof PhysicalCardQueryActivity);
        assertTrue(screen, screen.contains("27654321") && screen.contains("6.40"));
    }

    @Test
    public void unknownCardGetsTheQueryError() throws Exception {
        RunDriver d = checkBalance(true);
        hold(d, 41872399); // a number the fare system does not know
        EMVDashboardTest.waitFor(d, () -> d.screenText().contains("Pushnotificationerror"));
        String screen = d.screenText();
        assertTrue(screen, d.current() instanceof QueryNFCActivity);
        assertTrue(screen, screen.contains("Technical error") && screen.contains("Pushnotificationerror"));
    }

    @Test
    public void nfcOffAsksToTurnItOn() throws Exception {
        RunDriver d = checkBalance(false);
        String screen = d.screenText();
        assertTrue(screen, d.current() instanceof LandingPageActivity);
        assertTrue(screen, screen.contains(d.current().getString(R.string.enable_nfc))
                && screen.contains(d.current().getString(R.string.please_enable_nfc_to_use_this_feature)));
    }
}
