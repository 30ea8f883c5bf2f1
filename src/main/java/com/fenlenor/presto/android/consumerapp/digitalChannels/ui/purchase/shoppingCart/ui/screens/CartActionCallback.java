/*
 * Wraps a no-argument callback and runs it, with a variant number fixed at construction deciding
 * the extra steps. Most variants just invoke the wrapped action and return Unit, discarding its
 * result. Variants 4 and 25 first log an analytics event through FirebaseEventLogs, and variant 27
 * is the only one that returns the action's own result, as a List.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class CartActionCallback implements Function0 {
    public final Function0 $action;
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default branch, which
     * behaves like the plain cases.
     */
    public final int variant;

    public CartActionCallback(int variant, Function0 action) {
        this.variant = variant;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // Example: new CartActionCallback(4, action).invoke() logs CHECKOUT_SUCCESS with
        // ShoppingCartSuccessScreen, then runs action, then returns Unit.
        switch (this.variant) {
            case 0:
                // Cases 0 to 3 and the other plain cases differ only in their number; each runs
                // the action once and returns Unit whatever the action returned.
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 4:
                // The event is logged before the action runs, so it is recorded even if the action
                // then throws.
                FirebaseEventLogs.logEvent("CHECKOUT_SUCCESS", "ShoppingCartSuccessScreen");
                this.$action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 25:
                // Same order as variant 4: the log call comes first, then the action.
                FirebaseEventLogs.logEvent("TRANSFER_WINDOW_REFRESH", "VcCardActivity");
                this.$action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.$action.invoke();
                return Unit.INSTANCE;
            // Expects the action to return a List: a non-List result makes the cast throw
            // ClassCastException, while null passes through as null.
            case 27:
                try {
                    // Lets javac accept catching the checked exception that the Kotlin callback may throw
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) this.$action.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return EmptyList.INSTANCE;
                }
            case 28:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
