/*
 * Runs a dialog action: it writes a Boolean into the shared MutableState and invokes the stored
 * callback, and the variant decides the extra side effects and the order of the two steps.
 * Variants 0 to 10 write the state first, so the callback already sees the new value. Any other
 * variant invokes the callback first and clears the state afterwards. Variants 5 and 10 also log
 * an analytics event before either step.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.telvaTix.screen.ManageCardKt;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final int variant;
    public final MutableState value;
    public final Function0 callback;

    /**
     * Both constructors store the same three values and differ only in parameter order.
     */
    public DismissCallback(MutableState mutableState, Function0 callback, int variant) {
        this.variant = variant;
        this.value = mutableState;
        this.callback = callback;
    }

    public DismissCallback(Function0 callback, MutableState mutableState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = mutableState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.value;
        Function0 callback = this.callback;
        switch (variant) {
            case 0:
                // Variants 0, 1, 3, 4 and 6 to 9 all behave the same way: close, then call back.
                mutableState.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 2:
                // Reads the field so that ManageCardKt gets initialised
                Object cardTitleResources = ManageCardKt.getCardTitleResources();
                mutableState.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 5:
                // The event is logged before the state changes or the callback runs, so it is
                // recorded even if the callback throws.
                FirebaseEventLogs.logEvent("CHECKOUT_FAILURE", "ShoppingCartCheckoutScreen");
                mutableState.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                callback.invoke();
                return unit;
            case 10:
                FirebaseEventLogs.logEvent("TRANSFER_WINDOW_INFO", "LandingPageActivity");
                // Unlike every other variant, this one sets the state to TRUE instead of FALSE.
                mutableState.setValue(Boolean.TRUE);
                callback.invoke();
                return unit;
            default:
                // Reached for any variant outside 0 to 10. If the callback throws here, the state
                // is left unchanged, because the write comes afterwards.
                callback.invoke();
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
