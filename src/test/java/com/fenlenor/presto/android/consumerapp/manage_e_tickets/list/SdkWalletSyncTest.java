package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk;
import com.belsavik.talrovo.sdk.models.wallet.TicketSummary;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketTest;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import stubs.backend.StubBackend;

/** The landing page's SDK login exchanges the signed-in stub user's token for an SDK session
 * of that user's account at the SDK's account host, and its wallet sync fills the SDK's wallet
 * with that user's e-tickets through the encrypted broker; a token the stub never issued is refused. */
@RunWith(RobolectricTestRunner.class)
public class SdkWalletSyncTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void signedInUserLogsInToTheSdkWithTheAppsToken() throws Exception {
        // The app's start, the landing page (whose start logs the SDK in) and the menu's e-tickets: the held ticket
        // can be activated on this device.
        RunDriver d = BuyETicketTest.toTheList();
        String list = BuyETicketTest.listed(d, "Single Ride E-Ticket");
        assertTrue(list, list.contains(d.current().getString(R.string.e_ticket_activate)));
        AndroidTalroVoSdk sdk = ((BaseApplication) RuntimeEnvironment.getApplication()).getTalroVoSDK();

        // The SDK session is the stub user's account.
        assertTrue(sdk.getAccountUseCases().getLoginStatus().getResponse().isLoggedIn());
        String accountId = MediaInstanceHelper.INSTANCE.getAccount().getAccountId();

        // The SDK installed its device at the stub's broker (with the password it made for it) before the
        // login saved the user's session, which the sync below still carries.
        assertFalse(StubBackend.state().sdkInstalledDevices().isEmpty());

        // The wallet sync after the login brings the user's e-ticket (seeded, not yet activated)
        // from the stub's broker into the SDK's wallet, as a ticket to activate.
        List<TicketSummary> inactive = sdk.getWalletUseCases().getWalletContents().getResponse().getInactive();
        assertEquals(1, inactive.size());
        assertEquals(StubBackend.state().eTicketsOf(accountId).get(0).get("ticketId").getAsString(),
                inactive.get(0).getTicketId());
    }

    /** When the app comes back to the foreground (its last activity stopped, then started again) the SDK
     *  refreshes its saved data: an e-ticket the stub gave the account meanwhile comes into the wallet. */
    @Test
    public void returningToTheForegroundSyncsANewTicket() throws Exception {
        SignedIn.asStubUser();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; app.getTalroVoSDK() == null && i < 600; i++) Thread.sleep(50);
        AndroidTalroVoSdk sdk = app.getTalroVoSDK();
        ActivityController<ETicketListActivity> list = Robolectric.buildActivity(ETicketListActivity.class).setup();
        ETicketListViewModel vm = list.get().viewModel;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ETicketListViewModelBelsavikLoginDeviceSwitchEnabledKt.belsavikLoginDeviceSwitchEnabled(vm, cont));
        String accountId = MediaInstanceHelper.INSTANCE.getAccount().getAccountId();
        StubBackend.state().addETicket(accountId, StubBackend.state().eTicketsOf(accountId).get(0).get("productId").getAsString());
        list.pause().stop();
        RunDriver.settle(500);
        assertEquals(1, sdk.getWalletUseCases().getWalletContents().getResponse().getInactive().size());

        list.restart().resume();
        for (int i = 0; i < 600 && sdk.getWalletUseCases().getWalletContents().getResponse().getInactive().size() < 2; i++) RunDriver.settle(100);
        assertEquals(2, sdk.getWalletUseCases().getWalletContents().getResponse().getInactive().size());
    }

    @Test
    public void aTokenTheStubNeverIssuedIsRefused() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        for (int i = 0; app.getTalroVoSDK() == null && i < 600; i++) Thread.sleep(50);
        assertTrue(app.getTalroVoSDK().getAccountUseCases().loginWithExternalToken("not-issued", true).hasFailed());
        assertFalse(app.getTalroVoSDK().getAccountUseCases().getLoginStatus().getResponse().isLoggedIn());
    }
}
