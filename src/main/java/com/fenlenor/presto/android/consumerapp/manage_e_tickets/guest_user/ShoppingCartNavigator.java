/*
 * Opens ShoppingCartActivity from the e-ticket checkout in one of two modes. Both carry the
 * e-ticket flag and the guest email read from the view model at click time. Variant 0 marks the
 * target as not the cart screen and brings an existing instance forward. Any other variant marks
 * it as the cart screen and starts it normally.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShoppingCartNavigator implements Function0<Unit> {
    public final int variant;
    public final ETicketCheckoutActivity activity;
    public final ETicketCheckoutViewModel viewModel;

    public ShoppingCartNavigator(ETicketCheckoutActivity eTicketCheckoutActivity, ETicketCheckoutViewModel eTicketCheckoutViewModel, int i) {
        this.variant = i;
        this.activity = eTicketCheckoutActivity;
        this.viewModel = eTicketCheckoutViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                Intent intent = new Intent(this.activity, (Class<?>) ShoppingCartActivity.class);
                // Both branches add the same extras except isCartScreen, which is false here and
                // true in the default branch.
                intent.putExtra("isCartScreen", false);
                intent.putExtra("isETicket", true);
                // The email is read when the callback runs, not when the navigator is built, so
                // edits made after construction are included.
                intent.putExtra("e_ticket_guest_email", this.viewModel.getEmail());
                // SINGLE_TOP with CLEAR_TOP reuses a ShoppingCartActivity already in the task and
                // closes the activities above it, rather than stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                // No flags are set here, so each call pushes a new ShoppingCartActivity onto the
                // task.
                Intent intent2 = new Intent(this.activity, (Class<?>) ShoppingCartActivity.class);
                intent2.putExtra("isCartScreen", true);
                intent2.putExtra("isETicket", true);
                intent2.putExtra("e_ticket_guest_email", this.viewModel.getEmail());
                this.activity.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
