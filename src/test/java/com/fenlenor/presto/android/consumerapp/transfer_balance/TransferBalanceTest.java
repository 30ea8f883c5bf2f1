package com.fenlenor.presto.android.consumerapp.transfer_balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel;
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.TransferBalanceViewModel;
import com.fenlenor.presto.android.consumerapp.utils.ApiState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/** Transferring $5 from a physical card to a phone card moves it between the two balances in the stub. */
@RunWith(RobolectricTestRunner.class)
public class TransferBalanceTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void transferMovesTheAmountBetweenTheCards() throws Exception {
        BackendState state = StubBackend.state();
        String token = state.passwordGrant(BackendState.USER_EMAIL, BackendState.USER_PASSWORD).get("access_token").getAsString();
        TransferBalanceActivity activity = Robolectric.buildActivity(TransferBalanceActivity.class).setup().get();
        // A device always has an id; the interceptors send it.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        B2cUtils.INSTANCE.saveAccessToken(activity, token);
        TransferBalanceViewModel vm = new ViewModelProvider(activity, activity.viewModelFactory).get(TransferBalanceViewModel.class);
        int from = state.balanceOf("3124 5678 9012 6611"), to = state.balanceOf("3124 5678 9012 6622");

        vm.getFromCard().setValue(new CardModel("", "3124567890126611", null, from, "Transfer from test card", "", true, ""));
        vm.getToCard().setValue(new CardModel("", "3124567890126622", null, to, "Transfer to test card", "", false, ""));
        vm.setTransferAmount(500);
        assertTrue(vm.validateTransfer());
        vm.transferBalance();
        for (int i = 0; i < 100 && vm.getTransferState().getValue() instanceof ApiState.Loading; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(String.valueOf(vm.getTransferState().getValue()), vm.getTransferState().getValue() instanceof ApiState.Success);
        assertEquals(from - 500, state.balanceOf("3124 5678 9012 6611"));
        assertEquals(to + 500, state.balanceOf("3124 5678 9012 6622"));
    }

    /** Transfer with no card to take the funds from gives the code's message and asks no confirmation. */
    @Test
    public void transferWithoutASourceCardIsRefused() throws Exception {
        SignedIn.asStubUser();
        RunDriver driver = new RunDriver();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), TransferBalanceActivity.class));
        // The button takes a tap only when the device has been up 1.5 s (its debounce starts at 0).
        RunDriver.settle(2000);
        RunDriver.measureCompose(driver.current().getWindow().getDecorView());
        // The screen's start has loaded the account's cards to choose from.
        TransferBalanceActivity activity = (TransferBalanceActivity) driver.current();
        TransferBalanceViewModel vm = new ViewModelProvider(activity, activity.viewModelFactory).get(TransferBalanceViewModel.class);
        for (int i = 0; i < 50 && vm.getAccounts().getValue().isEmpty(); i++) RunDriver.settle(100);
        assertFalse(vm.getAccounts().getValue().isEmpty());

        driver.tapExact(RuntimeEnvironment.getApplication().getString(R.string.transfer));
        String message = RuntimeEnvironment.getApplication().getString(R.string.error_select_card_from);
        for (int i = 0; i < 50 && !driver.screenText().contains(message); i++) RunDriver.settle(100);

        String screen = driver.screenText();
        assertTrue(screen, screen.contains(message));
        assertFalse(screen, screen.contains(RuntimeEnvironment.getApplication().getString(R.string.transfer_fund_question)));
    }
}
