/*
 * Runs one of three navigation steps from the buy-e-ticket activity, picked by the action code
 * fixed at construction: open the shopping cart, open sign-in, or open sign-up. Codes 1 and 2 set
 * the shared ETicketSession flag before starting SignInActivity with a redirection extra of
 * e_ticket_sign_in or e_ticket_sign_up, and any other code finishes the activity.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.ShoppingCartActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ETicketSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BuyETicketNavigationAction implements Function0<Unit> {
    /**
     * Branch selector for invoke: 0 is the cart, 1 is sign-in, 2 is sign-up, and every other
     * value, negatives included, finishes the activity.
     */
    public final int action;
    public final BuyETicketActivity activity;

    public BuyETicketNavigationAction(BuyETicketActivity buyETicketActivity, int i) {
        this.action = i;
        this.activity = buyETicketActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Intent intent;
        switch (this.action) {
            case 0:
                intent = new Intent(this.activity, (Class<?>) ShoppingCartActivity.class);
                // isCartScreen true separates this entry from OpenCartOrCheckoutAction, which
                // opens the same activity with false.
                intent.putExtra("isCartScreen", true);
                intent.putExtra("isETicket", true);
                break;
            case 1:
                // The flag is set on the process-wide ETicketSession singleton before the intent
                // starts, and it stays set after this call returns.
                ETicketSession.INSTANCE.setFromETicket(true);
                intent = new Intent(this.activity, (Class<?>) SignInActivity.class);
                intent.putExtra("e_ticket_sign_in_sign_up_redirection", "e_ticket_sign_in");
                break;
            case 2:
                ETicketSession.INSTANCE.setFromETicket(true);
                intent = new Intent(this.activity, (Class<?>) SignInActivity.class);
                intent.putExtra("e_ticket_sign_in_sign_up_redirection", "e_ticket_sign_up");
                break;
            default:
                // The default branch returns early, so startActivity below never runs with an
                // unassigned intent.
                this.activity.finish();
                return Unit.INSTANCE;
        }
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
