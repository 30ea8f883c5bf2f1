package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.StubBackend;

/** A guest pays the e-ticket cart with Google Pay, whose stand-in answers unpaid (the sheet is cancelled): the
 *  cart stops loading, no purchase is synced and the guest holds no e-ticket. (Its own class: the frame clock
 *  stays paused, as the cart's Compose Popup asks for frames without end.) */
@RunWith(RobolectricTestRunner.class)
public class GuestETicketPaymentTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
        StubBackend.state().addPrintETicket("ETKT-PRINT-SINGLE", "Printed Single Ride", 330, 1);
    }

    @After
    public void unpaused() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void unpaidGooglePayLeavesTheGuestWithoutATicket() throws Exception {
        Intent checkout = ETicketCheckoutTest.guestCheckoutToTheCart();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, checkout)
                .create().start().postCreate(null).resume().get();
        ReflectionHelpers.setField(cart, "mDecor", cart.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, cart, "makeVisible");
        ShoppingCartVM vm = cart.vm;
        for (int i = 0; i < 200 && (vm.getPaymentMethodsFlow().getValue().isEmpty() || vm.getCartProducts().isEmpty()); i++)
            RunDriver.settle(50);
        PayOptionDetails gpay = null;
        for (int i = 0; i < vm.getPaymentMethodsList().size(); i++)
            if (!"Credit/Debit Card".equals(vm.getPaymentMethodsList().get(i).getType())) gpay = vm.getPaymentMethodsFlow().getValue().get(i);
        vm.onSelectPayOption(gpay);
        vm.handlePaymentClick();
        RunDriver.settle(1000);

        // The Google Pay sheet was asked for; its cancelled answer only clears loading: no purchase result, no error.
        assertTrue(vm.getPaymentEvent().getValue());
        assertEquals(PurchaseUiState.Loading.INSTANCE, vm.getPurchaseState().getValue());
        assertFalse(vm.isLoading().getValue());
        // No purchase synced, no e-ticket for the guest (the device id is the guest's account), the cart kept.
        assertTrue(StubBackend.state().orderRequests().isEmpty());
        assertTrue(StubBackend.state().eTicketsOf("5f1e2d3c4b5a6978").isEmpty());
        assertEquals(1, vm.getCartProducts().size());
    }
}
