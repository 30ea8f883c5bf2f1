/*
 * Stores twenty arguments of a ShoppingCartScreenUI call so Compose can compose the cart screen
 * again with the same inputs. invoke forwards them in the constructor's order, then the Composer
 * and two fixed masks. The flows, the MutableState, the NavController and the callbacks are
 * references, so a re-run sees their current values, while $isLoading is a plain boolean fixed at
 * construction.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ShoppingCartScreenComposable implements Function2 {
    /**
     * $cartState, $totalState, $summary and $couponState are StateFlows that ShoppingCartScreenUI
     * reads; this class only forwards them.
     */
    public final StateFlow $cartState;
    public final StateFlow $couponState;
    public final SharedFlow $events;
    /**
     * Fixed for the life of this instance, so a new loading value needs a new instance.
     */
    public final boolean $isLoading;
    public final SharedFlow $messages;
    public final NavController $navController;
    public final Function0 $onApply;
    public final Function0 $onBack;
    public final Function0 $onCheckout;
    public final Function0 $onClear;
    public final Function1 $onEdit;
    public final Function1 $onPay;
    public final Function1 $onQuantity;
    public final Function1 $onRemove;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    /**
     * Shared with whoever created it, so a write on either side is seen by the other, and readers
     * of the state recompose.
     */
    public final MutableState $state;
    public final StateFlow $summary;
    public final StateFlow $totalState;
    public final Map $values;

    /**
     * The parameter order matches invoke's call position by position; couponState sits between
     * onEdit and onApply in both.
     */
    public ShoppingCartScreenComposable(Map values, NavController navController, StateFlow cartState, StateFlow totalState, SharedFlow events, SharedFlow messages, boolean isLoading, MutableState state, StateFlow summary, Function1 onRemove, Function0 onBack, Function0 onCheckout, Function1 onQuantity, Function1 onSelect, Function1 onPay, Function1 onEdit, StateFlow couponState, Function0 onApply, Function0 onRetry, Function0 onClear, int changed) {
        this.$values = values;
        this.$navController = navController;
        this.$cartState = cartState;
        this.$totalState = totalState;
        this.$events = events;
        this.$messages = messages;
        this.$isLoading = isLoading;
        this.$state = state;
        this.$summary = summary;
        this.$onRemove = onRemove;
        this.$onBack = onBack;
        this.$onCheckout = onCheckout;
        this.$onQuantity = onQuantity;
        this.$onSelect = onSelect;
        this.$onPay = onPay;
        this.$onEdit = onEdit;
        this.$couponState = couponState;
        this.$onApply = onApply;
        this.$onRetry = onRetry;
        this.$onClear = onClear;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // The first mask passed is the constant 1, which is only the force bit, the second is 0. With every parameter's
        // bits left at zero, each argument counts as uncertain and is compared rather than assumed
        // unchanged.
        ShoppingCartScreenKt.ShoppingCartScreenUI(this.$values, this.$navController, this.$cartState, this.$totalState, this.$events, this.$messages, this.$isLoading, this.$state, this.$summary, this.$onRemove, this.$onBack, this.$onCheckout, this.$onQuantity, this.$onSelect, this.$onPay, this.$onEdit, this.$couponState, this.$onApply, this.$onRetry, this.$onClear, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
