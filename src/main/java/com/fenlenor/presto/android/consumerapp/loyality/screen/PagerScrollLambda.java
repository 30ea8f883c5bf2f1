package com.fenlenor.presto.android.consumerapp.loyality.screen;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Launches the coroutine that moves the pager to the given page.
public final class PagerScrollLambda implements Function0 {

    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;

    public PagerScrollLambda(CoroutineScope scope, PagerState pagerState, int page) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        // A new block is built on each call: animateScrollToPage with the pager's defaults (no
        // page offset, a no-bounce spring of medium-low stiffness).
        PagerState pagerState = this.pagerState;
        int page = this.page;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = (s, continuation) ->
                pagerState.animateScrollToPage(page, 0f, new SpringSpec<Float>(1f, 400f, null), continuation);
        // Launches and returns at once, before the page is reached. Cancelling the scope stops the
        // scroll.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                block);
        return Unit.INSTANCE;
    }
}
