/*
 * Compose lambda, called with a composer and change flags, that draws one pager tab title. It
 * compares its own page with the pager's current page to choose an extra-bold or regular body1
 * style, then renders the text with that style.
 */
package com.fenlenor.presto.android.consumerapp.loyality.screen;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.fenlenor.presto.android.consumerapp.compose.ComposeCalls;
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography;
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Title text of a pager tab: the selected page is drawn extra bold, the others regular.
public final class LoyaltyTitleTextComposable implements Function2 {

    public final String text;
    public final PagerState pagerState;
    /**
     * Zero-based index of this tab, compared with the pager's current page.
     */
    public final int page;

    public LoyaltyTitleTextComposable(String text, PagerState pagerState, int page) {
        this.text = text;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. When skipped, the group's previous output is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle textStyle;
            // The tab whose index equals pagerState.getCurrentPage() gets weight 800 and the rest get 400. Both
            // start from the theme's body1 style.
            if (this.pagerState.getCurrentPage() == this.page) {
                // Each branch has its own replace-group key, so Compose keeps their slots apart
                // when the selected tab changes.
                composer.startReplaceGroup(-2062584424);
                textStyle = LoyaltyTitleStyleKt.titleStyleWithWeight(composer.consume(CustomTypographyKt.getLocalCustomTypography()).getBody1(), 800);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2062160840);
                textStyle = LoyaltyTitleStyleKt.titleStyleWithWeight(composer.consume(CustomTypographyKt.getLocalCustomTypography()).getBody1(), 400);
                composer.endReplaceGroup();
            }

            // Passes 0 as the change flags, so the text call receives no stability hints from this
            // caller.
            ComposeCalls.text(this.text, textStyle, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
