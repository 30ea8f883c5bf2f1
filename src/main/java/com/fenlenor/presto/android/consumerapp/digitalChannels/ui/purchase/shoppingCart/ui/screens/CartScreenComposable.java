/*
 * Holds the arguments for one of three composable calls and replays that call when Compose invokes
 * it with a Composer. Each constructor fixes the variant: the FocusRequester form calls
 * AddToCartView, the Modifier form calls StationSelector, and the String form calls
 * TransferWindowProgress. The arguments are stored in shared Object fields and cast back in
 * invoke, so each field's real type depends on which constructor ran.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens.BuyETicketScreenKt;
import com.fenlenor.presto.android.consumerapp.transferWindow.DashboardTransferWindowKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class CartScreenComposable implements Function2 {
    /**
     * In variants 0 and 2 this is a change mask; in variant 1 it is an ordinary int argument to
     * StationSelector.
     */
    public final int $$changed;
    /**
     * target, values, extra, label and action hold different types in each variant; reading them
     * with another variant's casts would throw ClassCastException.
     */
    public final Object action;
    public final Object extra;
    public final Object label;
    public final Function0 $onClick;
    public final Object target;
    public final Object values;
    public final int variant;

    public CartScreenComposable(FocusRequester focusRequester, Map values, SharedFlow events, Function0 onClick, Function0 label, Function0 action, int changed) {
        this.variant = 0;
        this.target = focusRequester;
        this.values = values;
        this.extra = events;
        this.$onClick = onClick;
        this.label = label;
        this.action = action;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                ((Number) changedFlags).intValue();
                AddToCartViewKt.AddToCartView((FocusRequester) this.target, (Map) this.values, (SharedFlow) this.extra, this.$onClick, (Function0) this.label, (Function0) this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) changedFlags).intValue();
                // Here the saved int is passed as a value, not as a mask, and the mask handed to
                // updateChangedFlags is a fixed constant instead of one captured from the caller.
                BuyETicketScreenKt.StationSelector((Modifier) this.target, (Map) this.values, (String) this.extra, (String) this.label, this.$$changed, (Function2) this.action, this.$onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(196615));
                return Unit.INSTANCE;
            default:
                ((Number) changedFlags).intValue();
                DashboardTransferWindowKt.TransferWindowProgress((String) this.target, (Pair) this.values, (Integer) this.extra, (String) this.label, (String) this.action, this.$onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * In this variant onClick follows the changed int, unlike the argument order of the other two
     * constructors.
     */
    public CartScreenComposable(Modifier modifier, Map values, String extra, String label, Function2 action, int changed, Function0 onClick, int unusedFlags) {
        this.variant = 1;
        this.target = modifier;
        this.values = values;
        this.extra = extra;
        this.label = label;
        this.action = action;
        this.$$changed = changed;
        this.$onClick = onClick;
    }

    /**
     * Variant 2 keeps the Pair and the boxed Integer as Objects; invoke casts them back before
     * calling TransferWindowProgress.
     */
    public CartScreenComposable(String target, Pair values, Integer extra, String label, String action, Function0 onClick, int changed) {
        this.variant = 2;
        this.target = target;
        this.values = values;
        this.extra = extra;
        this.label = label;
        this.action = action;
        this.$onClick = onClick;
        this.$$changed = changed;
    }
}
