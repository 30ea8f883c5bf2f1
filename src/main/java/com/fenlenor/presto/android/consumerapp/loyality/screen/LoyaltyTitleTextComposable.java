package com.fenlenor.presto.android.consumerapp.loyality.screen;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypography;
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Title text of a pager tab: the selected page is drawn extra bold, the others regular.
public final class LoyaltyTitleTextComposable implements Function2 {

    /**
     * page is this tab's index, compared with the pager's current page to pick the weight.
     */
    public final String text;
    public final PagerState pagerState;
    public final int page;

    public LoyaltyTitleTextComposable(String text, PagerState pagerState, int page) {
        this.text = text;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be a non-null Integer, or unboxing throws.
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle textStyle;
            // The tab whose index equals pagerState.j() gets weight 800 and the rest get 400. Both
            // start from the theme's body1 style.
            if (this.pagerState.j() == this.page) {
                composer.startReplaceGroup(-2062584424);
                textStyle = TextStyle.e(((CustomTypography) composer.consume(CustomTypographyKt.getLocalCustomTypography())).getBody1(),
                        0L,
                        0L,
                        new FontWeight(800), null, null, 0L, null,
                        0,
                        0L,
                        null, 16777211);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2062160840);
                textStyle = TextStyle.e(((CustomTypography) composer.consume(CustomTypographyKt.getLocalCustomTypography())).getBody1(),
                        0L,
                        0L,
                        new FontWeight(400), null, null, 0L, null, 0,
                        0L,
                        null, 16777211);
                composer.endReplaceGroup();
            }

            // The text is drawn with the style chosen above, so selected and unselected tabs
            // differ only in weight.
            TextKt.b(
                    this.text,
                    null,
                    0L,
                    0L,
                    null,
                    null, null, 0L,
                    null,
                    null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
