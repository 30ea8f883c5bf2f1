package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketViewModel;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.OpenCartOrCheckoutAction;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;
import com.google.gson.JsonParser;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/** A guest (signed in with the guest policy, not to an account) buys an e-ticket: checkout opens the guest
 *  checkout screen, which takes an email before it goes on to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ETicketCheckoutTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
        // A guest is offered printable e-tickets only (BuyETicketViewModel.loginType: digital ones need a registered user).
        StubBackend.state().addPrintETicket("ETKT-PRINT-SINGLE", "Printed Single Ride", 330, 1);
    }

    @Test
    public void guestCheckoutTakesAnEmailThenOpensTheCart() throws Exception {
        guestCheckoutToTheCart();
    }

    /** A guest's printed e-ticket through the buy and guest checkout screens; returns the cart intent they open. */
    public static Intent guestCheckoutToTheCart() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        AndroidKeyStoreStandIn.install();
        KeyStoreEncryptionManager.instance = null;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        String token = JsonParser.parseString(SignedIn.post("login.host/oauth2/v2.0/token", "grant_type=client_credentials",
                null, "application/x-www-form-urlencoded")).getAsJsonObject().get("access_token").getAsString();
        B2cUtils.INSTANCE.saveAccessToken(app, token);
        // What the guest sign-in keeps (SignInResultHandler, login type "GuestUser").
        AppSharePreferences.getInstance(app).putString("login_type", "BrandNewCustomer");

        ActivityController<BuyETicketActivity> buyScreen = Robolectric.buildActivity(BuyETicketActivity.class).setup();
        BuyETicketActivity buy = buyScreen.get();
        BuyETicketViewModel vm = buy.viewModel;
        waitFor(() -> !vm.getStationList().isEmpty());
        run(c -> vm.selectTransitAgency(vm.getFromStation().getValue().get(0), c));
        waitFor(() -> vm.getToStation().getValue() != null);
        run(c -> vm.selectFilter(1, c)); // the printed-ticket filter
        List<DomainValuesItem> stops = vm.getToStation().getValue();
        run(c -> vm.setCurrentStationSelectionMode(1, c));
        run(c -> vm.selectStation(stops.get(0), c));
        run(c -> vm.setCurrentStationSelectionMode(2, c));
        run(c -> vm.selectStation(stops.get(1), c));
        run(c -> vm.getPricesForSelectedStations(c));
        waitFor(() -> vm.getStations().getValue() != null && !vm.getStations().getValue().isEmpty()
                && vm.getStations().getValue().get(0).getProductPrice() > 0);
        run(c -> vm.updateCart(vm.getStations().getValue().get(0), c));

        new OpenCartOrCheckoutAction(buy, vm).invoke();
        Intent checkout = shadowOf(buy).getNextStartedActivity();
        assertEquals(ETicketCheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // The checkout screen covers the buy screen, which stops (its frames stop with it).
        buyScreen.pause().stop();

        RunDriver d = new RunDriver();
        d.open(checkout);
        RunDriver.settle(300);
        // An address that is no email: the screen's message.
        d.type("", "sam.rider@");
        RunDriver.settle(200);
        d.tap(app.getString(R.string.e_ticket_btn_continue_to_checkout));
        RunDriver.settle(300);
        assertTrue(d.screenText(), d.screenText().contains(app.getString(R.string.e_ticket_email_error)));

        d.type("", " new.rider@mail.example ");
        RunDriver.settle(200);
        d.tap(app.getString(R.string.e_ticket_btn_continue_to_checkout));
        RunDriver.settle(300);
        Intent cart = shadowOf(app).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("new.rider@mail.example", cart.getStringExtra("e_ticket_guest_email"));
        assertTrue(cart.getBooleanExtra("isETicket", false));
        return cart;
    }

    private static void run(Function1<Continuation<? super Object>, Object> call) throws Exception {
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            for (int i = 0; i < 50; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
