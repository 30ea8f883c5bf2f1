/*
 * A Kotlin Function0 that lets a click action run only while clickGuard is true. getAndSet(false)
 * claims the guard atomically, so a repeat or concurrent invoke sees false and returns without
 * acting. After the action runs, a coroutine on scope passes the guard to markClickedAfterDelay.
 * If the action throws, that launch never happens.
 */
package com.fenlenor.presto.android.consumerapp.common.util;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DebouncedClickHandler implements Function0 {
    public final AtomicBoolean clickGuard;
    public final Function0 action;
    public final CoroutineScope scope;

    @Override
    public final Object invoke() {
        if (!this.clickGuard.getAndSet(false))
            return Unit.INSTANCE;

        action.invoke();
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, c) -> MarkClickedAfterDelayKt.markClickedAfterDelay(this.clickGuard, c));
        return Unit.INSTANCE;
    }

    public DebouncedClickHandler(AtomicBoolean clickGuard, Function0 action, CoroutineScope scope) {

        this.clickGuard = clickGuard;
        this.action = action;
        this.scope = scope;
    }
}
