/*
 * Chooses where checkout starts, based on the current login type. BrandNewCustomer and VCAnonymous
 * users go straight to ETicketCheckoutActivity with the current ticket count. All other users open
 * ShoppingCartActivity with isCartScreen false and isETicket true.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenCartOrCheckoutAction implements Function0<Unit> {
    public final BuyETicketActivity activity;
    public final BuyETicketViewModel viewModel;

    public OpenCartOrCheckoutAction(BuyETicketActivity buyETicketActivity, BuyETicketViewModel buyETicketViewModel) {
        this.activity = buyETicketActivity;
        this.viewModel = buyETicketViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The second login-type check only runs when this one is false, because the ||
        // short-circuits.
        boolean brandNewCustomer = com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("BrandNewCustomer");
        BuyETicketActivity buyETicketActivity = this.activity;
        if (brandNewCustomer || com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("VCAnonymous")) {
            Intent intent = new Intent(buyETicketActivity, (Class<?>) ETicketCheckoutActivity.class);
            // The counter is read as a Number and narrowed to int at click time, so the extra
            // holds the count as it stands at that moment.
            intent.putExtra("cartSize", ((Number) this.viewModel.getTicketCounter().getValue()).intValue());
            buyETicketActivity.startActivity(intent);
        } else {
            Intent intent2 = new Intent(buyETicketActivity, (Class<?>) ShoppingCartActivity.class);
            intent2.putExtra("isCartScreen", false);
            intent2.putExtra("isETicket", true);
            buyETicketActivity.startActivity(intent2);
        }
        return Unit.INSTANCE;
    }
}
