/*
 * Handles a chosen integer value. It forwards the value to callback, sets firstState and
 * secondState to false and thirdState to true, then launches a coroutine in scope that animates
 * scrollState to its maximum offset with a default spring. The callback runs before the state
 * writes and the scroll starts last, so the maximum is read when the coroutine runs, after the
 * state changes.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PayOptionsHandler implements Function1 {
    public final Function1 callback;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final CoroutineScope scope;
    public final ScrollState scrollState;

    public PayOptionsHandler(Function1 callback, MutableState firstState, MutableState secondState, MutableState thirdState, CoroutineScope scope, ScrollState scrollState) {
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.scope = scope;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer value = (Integer) obj;
        // Unboxing here makes a null argument throw NullPointerException before callback or any
        // state is touched.
        value.intValue();
        this.callback.invoke(value);
        MutableState mutableState = this.firstState;
        Boolean falseValue = Boolean.FALSE;
        mutableState.setValue(falseValue);
        this.secondState.setValue(falseValue);
        this.thirdState.setValue(Boolean.TRUE);
        // launch returns at once, so invoke returns Unit while the scroll is still animating.
        // Cancelling scope also cancels the scroll.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) ->
                scrollState.animateScrollTo(scrollState.getMaxValue(), new androidx.compose.animation.core.SpringSpec(), (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
