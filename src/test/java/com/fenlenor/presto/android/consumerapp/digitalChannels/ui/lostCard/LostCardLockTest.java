package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;

/** Confirming the lost-card lock dialog locks the selected card in the stub. */
@RunWith(RobolectricTestRunner.class)
public class LostCardLockTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void confirmLocksTheCard() throws Exception {
        MediaInstanceHelper.INSTANCE.setAccountMediaInstances(SignedIn.asStubUser().getAccount().getMediaInstances());
        List<VirtualCardMediaInfo> cards = new ArrayList<>();
        cards.add(new Gson().fromJson("{\"mediaProfile\":{\"languageCode\":\"EN\"},\"mediaInfo\":{\"dpan\":\"3124567890126611\",\"fpan\":\"F3124567890126611\",\"mediaType\":\"CRDNC\",\"mediaReferenceId\":\"1030\"}}",
                VirtualCardMediaInfo.class));
        MediaInstanceHelper.INSTANCE.virtualCards = cards;
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), LostCardActivity.class).putExtra("isFromDrawer", true));
        RunDriver.settle(4000);
        LostCardViewModel vm = ((LostCardActivity) driver.current()).vm;
        // The user picks the card to lock from the screen's card list.
        for (LostCardModel m : vm.getCardListStateFlow().getValue())
            if (m.getDpan().equals("3124567890126611")) vm.selectCard(m);
        RunDriver.settle(1000);
        RunDriver.measureCompose(driver.current().getWindow().getDecorView());
        driver.tap(RuntimeEnvironment.getApplication().getString(R.string.lock_card_new));
        RunDriver.settle(500);
        driver.tap(RuntimeEnvironment.getApplication().getString(R.string.continue_yes));
        RunDriver.settle(2000);
        assertEquals("BLOCKED", StubBackend.state().statusOf("3124 5678 9012 6611"));
    }
}
