package com.fenlenor.presto.android.consumerapp.querycard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.querycard.ui.PhysicalCardQueryActivity;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryNFCActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowIsoDep;

import java.util.Arrays;

import stubs.backend.StubBackend;

/** On a device with NFC on, the card query screen takes the tags tapped while it is in front (foreground dispatch);
 * with NFC off it asks the user to turn NFC on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NfcQueryTest.PrestoCardIsoDep.class)
public class NfcQueryTest {
    /** The card tapped in the test: its number as its header file holds it, and its balance in cents. */
    static final long CARD_NUMBER = 31245678;
    static final int BALANCE = 1250;

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
        StubBackend.state().addUnregisteredCard(String.valueOf(CARD_NUMBER), null, BALANCE);
    }

    @Test
    public void tappedCardOpensItsQueryScreen() throws Exception {
        SignedIn.asStubUser();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        ActivityController<QueryNFCActivity> controller = Robolectric.buildActivity(QueryNFCActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QueryNFCActivity.class)).setup();
        QueryNFCActivity activity = controller.get();
        assertSame(activity, Shadows.shadowOf(NfcAdapter.getDefaultAdapter(activity)).getEnabledActivity());

        Tag tag = Tag.createMockTag(new byte[]{4, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66},
                new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L);
        controller.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }

        assertEquals(PhysicalCardQueryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(CARD_NUMBER), next.getStringExtra("dPan"));
        PhysicalCardQueryActivity card = Robolectric.buildActivity(PhysicalCardQueryActivity.class, next).setup().get();
        assertEquals(String.valueOf(CARD_NUMBER), card.binding.cardNumberText.getText().toString());
        assertTrue(card.binding.balanceText.getText().toString(), card.binding.balanceText.getText().toString().contains("12.50"));
        // The values sit in the views inside their cards (the ids the card query screen's own code writes them to).
        assertEquals(String.valueOf(CARD_NUMBER), ((TextView) card.findViewById(R.id.cardNumberView)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.currentBalanceView)).getText().toString().contains("12.50"));
        for (int i = 0; i < 100 && card.queryCardVm.mediaEventsLiveData.getValue() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(card.queryCardVm.mediaEventsLiveData.getValue());
    }

    @Test
    public void nfcOffAsksToTurnItOn() throws Exception {
        SignedIn.asStubUser();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(false);
        QueryNFCActivity activity = Robolectric.buildActivity(QueryNFCActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QueryNFCActivity.class)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ConsumerAppDialog dialog = (ConsumerAppDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.please_enable_nfc_to_use_this_feature), dialog.yesText);
        assertEquals(activity.getString(R.string.enable_nfc), dialog.messageText);
    }

    /**
     * The tapped card: a DESFire card answering the commands the app's Reader sends (GET VERSION,
     * SELECT APPLICATION, READ DATA of the header file, GET VALUE) from its own data.
     */
    @Implements(IsoDep.class)
    public static class PrestoCardIsoDep extends ShadowIsoDep {
        private static final byte[] OK = {(byte) 0x91, 0x00};
        private static final byte[] MORE = {(byte) 0x91, (byte) 0xAF};
        private int versionFrame;

        @Implementation
        @Override
        protected byte[] transceive(byte[] apdu) {
            switch (apdu[1]) {
                case 0x60: // GET VERSION: hardware, software, then UID / batch / production week
                    versionFrame = 0;
                    return answer(new byte[]{4, 1, 1, 1, 0, 0x18, 5}, MORE);
                case (byte) 0xAF: // ADDITIONAL FRAME
                    return ++versionFrame == 1 ? answer(new byte[]{4, 1, 1, 1, 4, 0x18, 5}, MORE)
                            : answer(new byte[]{4, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 1, 2, 3, 4, 5, 0x20, 0x24}, OK);
                case 0x5A: // SELECT APPLICATION
                    return OK;
                case (byte) 0xBD: // READ DATA: the 32-byte header file
                    return answer(header(), OK);
                case 0x64: // GET VALUE: the purse value, least significant byte first
                    return answer(new byte[]{(byte) BALANCE, (byte) (BALANCE >> 8), 0, 0}, OK);
                default:
                    return new byte[]{(byte) 0x91, 0x1C}; // illegal command
            }
        }

        /** The card number in bits 83..108 and the date 2024-05-17 in bits 115..130. */
        private static byte[] header() {
            byte[] h = new byte[32];
            setBits(h, 83, 26, CARD_NUMBER);
            setBits(h, 115, 16, (24 << 9) | (5 << 5) | 17);
            return h;
        }

        private static void setBits(byte[] data, int start, int count, long value) {
            for (int i = 0; i < count; i++) {
                if ((value >> (count - 1 - i) & 1) != 0) data[(start + i) / 8] |= (byte) (0x80 >> ((start + i) % 8));
            }
        }

        private static byte[] answer(byte[] data, byte[] status) {
            byte[] out = Arrays.copyOf(data, data.length + 2);
            System.arraycopy(status, 0, out, data.length, 2);
            return out;
        }
    }
}
