/*
 * Captures the twenty-four arguments of a CheckOutScreenUI call and three change masks, so Compose
 * can run the checkout screen again with the same inputs. invoke forwards them in the
 * constructor's order, followed by the Composer. The StateFlows, SharedFlows, NavController and
 * callbacks are held as references, so each re-run reads their state at that moment instead of a
 * snapshot.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class CheckOutScreenComposable implements Function2 {
    /**
     * Compose packs change state for up to ten parameters into one int, so twenty-four parameters
     * need three masks: $$changed covers the first ten, $$changed1 the next ten and $$changed2 the
     * last four.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final StateFlow $cartItems;
    public final StateFlow $couponState;
    public final Function0 $edit;
    public final SharedFlow $events;
    public final Function2 $footer;
    /**
     * A StateFlow rather than a boolean, so the dialog's visibility can change without building a
     * new instance of this class.
     */
    public final StateFlow $isPromoDialogVisible;
    public final SharedFlow $messages;
    public final SharedFlow $navEvents;
    /**
     * Shared by reference with the caller, so navigation done through it during a re-run acts on
     * the same controller and back stack.
     */
    public final NavController $navController;
    public final Function0 $onBack;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function1 $onIncrease;
    public final Function0 $onPay;
    public final Function1 $onRemove;
    public final Function0 $onRetry;
    public final Function0 $onSearch;
    public final Function1 $onSubmit;
    public final Function1 $onTextChange;
    public final StateFlow $paymentState;
    public final StateFlow $shippingState;
    public final StateFlow $summary;
    public final StateFlow $totals;
    public final Map $values;

    /**
     * The argument order must match the call in invoke; the fields are declared alphabetically, so
     * the constructor, not the field list, shows that order.
     */
    public CheckOutScreenComposable(Map values, NavController navController, StateFlow cartItems, StateFlow totals, StateFlow couponState, StateFlow shippingState, StateFlow paymentState, SharedFlow events, SharedFlow messages, SharedFlow navEvents, StateFlow summary, Function1 onIncrease, Function1 onRemove, Function0 onBack, Function0 onConfirm, Function0 onDismiss, Function0 onSearch, Function1 onTextChange, Function0 onPay, Function0 onRetry, Function1 onSubmit, StateFlow isPromoDialogVisible, Function2 footer, Function0 edit, int changed, int changed1, int changed2) {
        this.$values = values;
        this.$navController = navController;
        this.$cartItems = cartItems;
        this.$totals = totals;
        this.$couponState = couponState;
        this.$shippingState = shippingState;
        this.$paymentState = paymentState;
        this.$events = events;
        this.$messages = messages;
        this.$navEvents = navEvents;
        this.$summary = summary;
        this.$onIncrease = onIncrease;
        this.$onRemove = onRemove;
        this.$onBack = onBack;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onSearch = onSearch;
        this.$onTextChange = onTextChange;
        this.$onPay = onPay;
        this.$onRetry = onRetry;
        this.$onSubmit = onSubmit;
        this.$isPromoDialogVisible = isPromoDialogVisible;
        this.$footer = footer;
        this.$edit = edit;
        // The masks are stored exactly as given; the force bit is added only in invoke, so these
        // fields keep the values the caller produced.
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        // Every field is passed by position, so adding or reordering a CheckOutScreenUI parameter
        // means changing this call too. Only the first mask gets the force bit. The other two go
        // through updateChangedFlags as they are.
        CheckOutScreenKt.CheckOutScreenUI(this.$values, this.$navController, this.$cartItems, this.$totals, this.$couponState, this.$shippingState, this.$paymentState, this.$events, this.$messages, this.$navEvents, this.$summary, this.$onIncrease, this.$onRemove, this.$onBack, this.$onConfirm, this.$onDismiss, this.$onSearch, this.$onTextChange, this.$onPay, this.$onRetry, this.$onSubmit, this.$isPromoDialogVisible, this.$footer, this.$edit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2));
        return Unit.INSTANCE;
    }
}
