/*
 * Zero-argument callback for the onboarding pager. Each invoke launches one of two coroutine
 * bodies in the captured coroutine scope, each acting on the captured pager state, and actionId
 * picks which one. It returns Unit at once without waiting, so the pager change happens
 * asynchronously after the click handler returns.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class OnBoardingPagerAction implements Function0 {
    // selects which of the two pager coroutines is launched
    public final int actionId;
    public final CoroutineScope coroutineScope;
    public final PagerState pagerState;

    public OnBoardingPagerAction(CoroutineScope coroutineScope, PagerState pagerState, int actionId) {
        this.actionId = actionId;
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        PagerState pagerState = this.pagerState;
        CoroutineScope coroutineScope = this.coroutineScope;
        // actionId 0 launches the first coroutine body. Any other value, not only 1, falls to the
        // default branch and launches the second.
        switch (i) {
            case 0:
                List list = OnBoardingScreenKt.getOnBoardingModels();
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the coroutine right away.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnBoardingScreenKt$OnBoardingScreen$2$1$3$1$1$1$1(pagerState, null));
                return unit;
            default:
                List list2 = OnBoardingScreenKt.getOnBoardingModels();
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnBoardingScreenKt$OnBoardingScreen$2$1$3$1$2$1$1(pagerState, null));
                return unit;
        }
    }
}
