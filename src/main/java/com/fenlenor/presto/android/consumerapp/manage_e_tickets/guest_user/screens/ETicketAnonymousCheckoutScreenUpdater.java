/*
 * Recompose callback for the guest checkout screen content. Compose calls it with a Composer, and
 * it calls ETicketAnonymousCheckoutScreenContent again with the arguments captured at
 * construction. Only changedFlags is turned into a Compose change mask. changed and changed1 are
 * passed through as ordinary arguments, in the positions the content function declares.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ETicketAnonymousCheckoutScreenUpdater implements Function2 {
    public final Map extras;
    /**
     * changed and changed1 are forwarded to the content function unaltered on every call. They
     * never pass through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    public final Function2 content;
    public final Function0 onBack;
    public final Function0 onCheckout;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onRetry;
    public final Function1 onEmailChange;
    public final int changedFlags;

    public ETicketAnonymousCheckoutScreenUpdater(Map extras, int changed, int changed1, Function2 content, Function0 onBack, Function0 onCheckout, Function0 onDismiss, Function0 onConfirm, Function0 onRetry, Function1 onEmailChange, int changedFlags) {
        this.extras = extras;
        this.changed = changed;
        this.changed1 = changed1;
        this.content = content;
        this.onBack = onBack;
        this.onCheckout = onCheckout;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onEmailChange = onEmailChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Bit 0 is set on the stored flags before updateChangedFlags, and the result becomes the
        // mask for this re-invocation. The Integer argument Compose passes is read and ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ETicketAnonymousCheckoutScreenKt.ETicketAnonymousCheckoutScreenContent(this.extras, this.changed, this.changed1, this.content, this.onBack, this.onCheckout, this.onDismiss, this.onConfirm, this.onRetry, this.onEmailChange, composer, changed);
        return Unit.INSTANCE;
    }
}
