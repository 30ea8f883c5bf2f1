package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem;
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.JsonParser;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import stubs.backend.StubBackend;

/** The buy screen loads the transit agencies it offers (domain 53, the ten ids it asks for) and the e-ticket
 *  products of the stub catalogue (eligible products for media type TICKT); a distance-based ticket between
 *  two of TTC's sales stops is priced by the stub and goes into the account's cart, and checkout opens the cart. */
@RunWith(RobolectricTestRunner.class)
public class BuyETicketTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void buyScreenListsTheTransitAgencies() throws Exception {
        SignedIn.asStubUser();
        BuyETicketActivity activity = Robolectric.buildActivity(BuyETicketActivity.class).setup().get();
        BuyETicketViewModel vm = activity.viewModel;
        for (int i = 0; i < 100 && vm.getFromStation().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(vm.getFromStation().getValue());
        assertEquals(10, vm.getFromStation().getValue().size());
        assertEquals("TTC", vm.getFromStation().getValue().get(0).getEnLabel());
    }

    @Test
    public void buyScreenListsTheAgencysETicketProducts() throws Exception {
        SignedIn.asStubUser();
        BuyETicketActivity activity = Robolectric.buildActivity(BuyETicketActivity.class).setup().get();
        BuyETicketViewModel vm = activity.viewModel;
        for (int i = 0; i < 100 && vm.getStationList().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The stub catalogue's two TTC e-tickets (TICKT_MOB), one all-ages row each.
        List<String> names = new ArrayList<>();
        for (RowETicketModel row : vm.getStationList()) {
            assertEquals(1, row.getTransitAgencyId());
            assertEquals("TICKT_MOB", row.getTicketTypeConst());
            names.add(row.getProductName());
        }
        assertEquals(Arrays.asList("Single Ride E-Ticket", "Day Pass E-Ticket"), names);
    }

    @Test
    public void distanceTicketBetweenTwoStopsGoesToTheCartWithItsPrice() throws Exception {
        SignedIn.asStubUser();
        checkoutOfASingleRide();
    }

    /** The cart screen opened by checkout, paid with Google Pay (the gateway took the payment): the stub
     *  user holds the bought e-ticket. */
    @Test
    public void paidGooglePayCartGivesTheUserTheETicket() throws Exception {
        SignedIn.asStubUser();
        int held = StubBackend.state().eTicketsOf("ACC-100200").size();
        buySingleRideWithGooglePay();
        List<com.google.gson.JsonObject> tickets = StubBackend.state().eTicketsOf("ACC-100200");
        assertEquals(held + 1, tickets.size());
        assertEquals("Single Ride E-Ticket", tickets.get(held).get("productName").getAsString());
    }

    /** Checkout of a single ride, and the cart screen it opens paid with Google Pay until the stub user
     *  holds one more e-ticket; returns the bought e-ticket's id. */
    public static String buySingleRideWithGooglePay() throws Exception {
        Intent checkout = checkoutOfASingleRide();
        // The gateway's ticket that the Google Pay token carries, paid at the gateway.
        String ticket = SignedIn.payNextGooglePay();
        int held = StubBackend.state().eTicketsOf("ACC-100200").size();
        try {
            // The checkout screen keeps a Compose Popup polling every frame, so the main looper never goes idle:
            // the cart window is attached by hand and its looper run in bounded steps (setup() would idle forever).
            ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, checkout)
                    .create().start().postCreate(null).resume().get();
            org.robolectric.util.ReflectionHelpers.setField(cart, "mDecor", cart.getWindow().getDecorView());
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, cart, "makeVisible");
            ShoppingCartVM vm = cart.vm;
            waitFor(() -> !vm.getPaymentMethodsFlow().getValue().isEmpty() && !vm.getCartProducts().isEmpty());
            PayOptionDetails gpay = null;
            for (int i = 0; i < vm.getPaymentMethodsList().size(); i++)
                if (!"Credit/Debit Card".equals(vm.getPaymentMethodsList().get(i).getType())) gpay = vm.getPaymentMethodsFlow().getValue().get(i);
            vm.onSelectPayOption(gpay);
            vm.handlePaymentClick();
            waitFor(() -> StubBackend.state().eTicketsOf("ACC-100200").size() > held);
        } finally {
            PaymentsClient.setPaidForTest(null);
        }
        List<com.google.gson.JsonObject> tickets = StubBackend.state().eTicketsOf("ACC-100200");
        return tickets.get(tickets.size() - 1).get("ticketId").getAsString();
    }

    private static Intent checkoutOfASingleRide() throws Exception {
        BuyETicketActivity activity = Robolectric.buildActivity(BuyETicketActivity.class).setup().get();
        BuyETicketViewModel vm = activity.viewModel;
        waitFor(() -> !vm.getStationList().isEmpty());

        GetDomainValuesItem ttc = vm.getFromStation().getValue().get(0);
        run(c -> vm.selectTransitAgency(ttc, c));
        waitFor(() -> vm.getToStation().getValue() != null);
        List<DomainValuesItem> stops = vm.getToStation().getValue();
        run(c -> vm.setCurrentStationSelectionMode(1, c));
        run(c -> vm.selectStation(stops.get(0), c));
        run(c -> vm.setCurrentStationSelectionMode(2, c));
        run(c -> vm.selectStation(stops.get(1), c));
        run(c -> vm.getPricesForSelectedStations(c));
        waitFor(() -> vm.getStations().getValue() != null && !vm.getStations().getValue().isEmpty()
                && vm.getStations().getValue().get(0).getProductPrice() > 0);

        RowETicketModel single = vm.getStations().getValue().get(0);
        assertEquals("Single Ride E-Ticket", single.getProductName());
        run(c -> vm.updateCart(single, c));
        waitFor(() -> !StubBackend.state().cartOf("ACC-100200").isEmpty());

        com.google.gson.JsonObject item = StubBackend.state().cartOf("ACC-100200").get(0);
        assertEquals(single.getProductId(), item.get("productId").getAsString());
        assertEquals(single.getProductPrice(), item.get("price").getAsDouble(), 0d);
        assertEquals("Union Station | 101", item.get("source").getAsString());
        assertEquals("Exhibition | 102", item.get("destination").getAsString());

        // Checkout for a signed-in user opens the shopping cart as an e-ticket cart.
        new OpenCartOrCheckoutAction(activity, vm).invoke();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals(true, cart.getBooleanExtra("isETicket", false));
        return cart;
    }

    private static void run(Function1<Continuation<? super Object>, Object> call) throws Exception {
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper task by task until done or 10 s pass (a shown Compose Popup polls every frame, so idle() may never return). */
    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            for (int i = 0; i < 50; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
