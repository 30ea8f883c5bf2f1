package com.fenlenor.presto.android.consumerapp.querycard;

import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.nfc.NfcAdapter;

import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.querycard.ui.QueryNFCActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.backend.StubBackend;

/** On a device with NFC on, the card query screen takes the tags tapped while it is in front (foreground dispatch). */
@RunWith(RobolectricTestRunner.class)
public class NfcQueryTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void queryScreenWaitsForACard() throws Exception {
        SignedIn.asStubUser();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        QueryNFCActivity activity = Robolectric.buildActivity(QueryNFCActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QueryNFCActivity.class)).setup().get();
        assertSame(activity, Shadows.shadowOf(NfcAdapter.getDefaultAdapter(activity)).getEnabledActivity());
    }
}
