package com.fenlenor.presto.android.consumerapp.loyality.screen;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        // A new block is built on each call, carrying the pager state and the target page.
        ViewLoyaltyDetailsScreenKt$ViewLoyaltyDetailsScreen$6$1$1$1$1$1$3$2$1$1$1$1 block =
                new ViewLoyaltyDetailsScreenKt$ViewLoyaltyDetailsScreen$6$1$1$1$1$1$3$2$1$1$1$1(this.pagerState,
                        this.page, null);
        // Launches and returns at once, before the page is reached. Cancelling the scope stops the
        // scroll.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                block);
        return Unit.INSTANCE;
    }
}
