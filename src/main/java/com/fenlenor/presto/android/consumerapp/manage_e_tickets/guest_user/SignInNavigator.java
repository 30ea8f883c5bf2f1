/*
 * Maps checkout actions to no-argument callbacks chosen by variant. Variant 0 closes the checkout
 * activity. Variant 1 opens SignInActivity for sign-in. Any other variant opens it for sign-up,
 * and both sign-in routes first mark the shared ETicketSession as coming from e-tickets.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ETicketSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInNavigator implements Function0<Unit> {
    public final int variant;
    public final ETicketCheckoutActivity activity;

    public SignInNavigator(ETicketCheckoutActivity eTicketCheckoutActivity, int i) {
        this.variant = i;
        this.activity = eTicketCheckoutActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                // This only finishes the activity; no session flag is changed.
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                // The session flag is set before startActivity so it is already true when
                // SignInActivity starts.
                ETicketSession.INSTANCE.setFromETicket(true);
                Intent intent = new Intent(this.activity, (Class<?>) SignInActivity.class);
                intent.putExtra("e_ticket_sign_in_sign_up_redirection", "e_ticket_sign_in");
                this.activity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                ETicketSession.INSTANCE.setFromETicket(true);
                Intent intent2 = new Intent(this.activity, (Class<?>) SignInActivity.class);
                // Only the redirection value differs from variant 1: e_ticket_sign_up here versus
                // e_ticket_sign_in there.
                intent2.putExtra("e_ticket_sign_in_sign_up_redirection", "e_ticket_sign_up");
                this.activity.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
