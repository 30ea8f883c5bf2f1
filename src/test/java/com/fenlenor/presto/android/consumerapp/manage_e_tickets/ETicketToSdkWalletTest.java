package com.fenlenor.presto.android.consumerapp.manage_e_tickets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketActionHandler;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModel;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListViewModelBelsavikLoginDeviceSwitchEnabledKt;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.SdkWalletSyncTest;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.backend.StubBackend;

/** An e-ticket bought through the paid Google Pay cart reaches the SDK's wallet: the e-ticket list's SDK login
 *  syncs it, and its row opens it in the SDK's ticket screen. (Its own class: the frame clock stays paused, as
 *  the cart's Compose Popup asks for frames without end and the later screens would never go idle.) */
@RunWith(RobolectricTestRunner.class)
public class ETicketToSdkWalletTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @After
    public void unpaused() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void boughtETicketSyncsIntoTheSdkWalletAndShows() throws Exception {
        SignedIn.asStubUser();
        String bought = BuyETicketTest.buySingleRideWithGooglePay();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; app.getTalroVoSDK() == null && i < 600; i++) Thread.sleep(50);

        ETicketListActivity list = Robolectric.buildActivity(ETicketListActivity.class)
                .create().start().postCreate(null).resume().get();
        RunDriver.settle(200);
        ETicketListViewModel vm = list.viewModel;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ETicketListViewModelBelsavikLoginDeviceSwitchEnabledKt.belsavikLoginDeviceSwitchEnabled(vm, cont));
        List<String> synced = new ArrayList<>();
        for (TicketSummary t : app.getTalroVoSDK().getWalletUseCases().getWalletContents().getResponse().getInactive())
            synced.add(t.getTicketId());
        assertTrue(synced.toString(), synced.contains(bought));

        list.requestRefresh(true);
        RowETicketListModel row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            RunDriver.settle(50);
            for (RowETicketListModel r : vm.getTicketList()) if (bought.equals(r.getTicketId())) row = r;
        }
        assertNotNull(row);
        new ETicketActionHandler(list, 1).invoke(row);
        Intent open = shadowOf(list).getNextStartedActivity();
        List<String> shown = SdkWalletSyncTest.shownTexts(open);
        assertTrue(shown.toString(), shown.contains("Single Ride E-Ticket"));
    }
}
