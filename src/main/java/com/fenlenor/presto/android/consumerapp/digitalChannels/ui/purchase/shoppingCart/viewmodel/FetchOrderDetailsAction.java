/*
 * Callback that, when invoked with no arguments, launches fetchOrderDetailsEmit for the held
 * ShoppingCartVM in that view model's coroutine scope and returns Unit at once, without waiting
 * for the fetch.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FetchOrderDetailsAction implements Function0<Unit> {
    public final ShoppingCartVM viewModel;

    public FetchOrderDetailsAction(ShoppingCartVM shoppingCartVM) {
        this.viewModel = shoppingCartVM;
    }

    @Override
    public final Unit invoke() {
        // Launching in viewModelScope ties the fetch to the view model's lifetime, so the
        // coroutine is cancelled when the view model is cleared; the lambda ignores its scope
        // argument and only forwards the continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> FetchOrderDetailsEmitKt.fetchOrderDetailsEmit(this.viewModel, continuation));
        return Unit.INSTANCE;
    }
}
