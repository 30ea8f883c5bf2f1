package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;

/** The new-card start of the lost-card flow (FUNCTIONALITY_VC) opens the transfer details of the lost card and the new card. */
@RunWith(RobolectricTestRunner.class)
public class LostCardNewCardTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    private static VirtualCardMediaInfo card(String dpan) {
        return new Gson().fromJson("{\"mediaProfile\":{\"languageCode\":\"EN\"},\"mediaInfo\":{\"dpan\":\"" + dpan + "\",\"fpan\":\"F" + dpan
                + "\",\"mediaType\":\"CRDNC\"}}", VirtualCardMediaInfo.class);
    }

    @Test
    public void newCardStartShowsBothCards() throws Exception {
        MediaInstanceHelper.INSTANCE.setAccountMediaInstances(SignedIn.asStubUser().getAccount().getMediaInstances());
        List<VirtualCardMediaInfo> cards = new ArrayList<>();
        cards.add(card("3124567890125611"));
        cards.add(card("3124567890125622"));
        MediaInstanceHelper.INSTANCE.virtualCards = cards;
        // The lost card the user picked earlier in the flow (selectCard keeps it under "PAN").
        AppSharePreferences.getInstance(RuntimeEnvironment.getApplication()).putString("PAN", "3124567890125611");

        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LostCardActivity.class)
                .putExtra("FUNCTIONALITY_VC", true).putExtra("FPAN", "F3124567890125622").putExtra("DPAN", "3124567890125622"));
        RunDriver.settle(3000);
        RunDriver.measureCompose(driver.current().getWindow().getDecorView());

        // The transfer details screen of the new-card flow: the lost card (from the stub account) beside the new one.
        String screen = driver.screenText();
        assertTrue(screen, screen.contains("Lost wallet test card"));
        assertTrue(screen, screen.contains("New wallet test card"));
        assertTrue(screen, screen.contains(RuntimeEnvironment.getApplication().getString(R.string.proceed_to_transfer)));
        LostCardViewModel vm = ((LostCardActivity) driver.current()).vm;
        assertEquals("3124567890125611", vm.getWalletResultState().getValue().getMediaInfo().getDpan());
        assertEquals("3124567890125622", vm.getPurchaseResultState().getValue().getMediaInfo().getDpan());

        // Proceed, then confirm: the lost card's balance moves to the new card in the stub.
        int lost = StubBackend.state().balanceOf("3124 5678 9012 5611");
        assertTrue(lost > 0);
        driver.tap(RuntimeEnvironment.getApplication().getString(R.string.proceed_to_transfer));
        RunDriver.settle(500);
        // The loader after the confirm is an indeterminate spinner: its frames never end, and with an
        // unpaused Choreographer each frame is due at once, so idle() never returns. Frames then come
        // only as the clock moves on, and the wait below is bounded.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        driver.tapExact(RuntimeEnvironment.getApplication().getString(R.string.transfer_alert));
        // The confirm launches on GlobalScope and answers on the main looper.
        for (int i = 0; i < 200 && StubBackend.state().balanceOf("3124 5678 9012 5611") != 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, StubBackend.state().balanceOf("3124 5678 9012 5611"));
        assertEquals(lost, StubBackend.state().balanceOf("3124 5678 9012 5622"));
    }
}
