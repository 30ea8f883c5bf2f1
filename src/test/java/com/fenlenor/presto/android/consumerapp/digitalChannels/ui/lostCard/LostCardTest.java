package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardFlow;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.TransferCardDetailsScreenKt;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** Transferring a lost card to a replacement on the account moves its whole balance in the stub. */
@RunWith(RobolectricTestRunner.class)
public class LostCardTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    private static VirtualCardMediaInfo card(String dpan) {
        return new Gson().fromJson("{\"mediaInfo\":{\"dpan\":\"" + dpan + "\",\"fpan\":\"F" + dpan + "\",\"mediaType\":\"CRDNC\"}}",
                VirtualCardMediaInfo.class);
    }

    @Test
    public void transferMovesTheBalanceToTheReplacement() throws Exception {
        SignedIn.asStubUser();
        List<VirtualCardMediaInfo> cards = new ArrayList<>();
        cards.add(card("3124567890125511"));
        cards.add(card("3124567890125522"));
        MediaInstanceHelper.INSTANCE.virtualCards = cards;
        LostCardActivity activity = Robolectric.buildActivity(LostCardActivity.class).setup().get();
        LostCardViewModel vm = activity.vm;
        int lost = StubBackend.state().balanceOf("3124 5678 9012 5511");

        vm.getFromCardDetails("3124567890125511");
        LostCardModel to = new LostCardModel();
        to.setDpan("3124567890125522");
        vm.getToCardDetails(to);
        for (int i = 0; i < 100 && (vm.getWalletResultState().getValue() == null || vm.getPurchaseResultState().getValue() == null); i++)
            Thread.sleep(20);
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TransferCardDetailsScreenKt.submitTransferBalance(vm, LostCardFlow.IN_ACCOUNT_FLOW, cont));
        for (int i = 0; i < 100 && StubBackend.state().balanceOf("3124 5678 9012 5511") != 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(0, StubBackend.state().balanceOf("3124 5678 9012 5511"));
        assertEquals(lost, StubBackend.state().balanceOf("3124 5678 9012 5522"));
    }
}
