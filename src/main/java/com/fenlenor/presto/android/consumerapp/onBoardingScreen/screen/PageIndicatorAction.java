/*
 * Click callback for one pager indicator. Each invoke launches a coroutine in the captured scope
 * that receives the pager state and this indicator's pageIndex. It returns Boolean.TRUE
 * immediately, before that coroutine has run.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageIndicatorAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final PagerState pagerState;
    /**
     * Target page passed into the launched coroutine. This class does no range check on it.
     */
    public final int pageIndex;

    public PageIndicatorAction(CoroutineScope coroutineScope, PagerState pagerState, int pageIndex) {
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke() {
        List list = OnBoardingScreenKt.getOnBoardingModels();
        BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnBoardingScreenKt$HorizontalPagerIndicator$1$1$1$1$1$1(pagerState, pageIndex, null));
        return Boolean.TRUE;
    }
}
