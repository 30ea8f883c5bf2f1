/*
 * Compose content lambda for the FAQ activity whose variant picks one of three behaviors. Variant
 * 0 wraps the content in ThemedScreenParent and passes a remembered variant-1 instance as the
 * inner content; variant 1 renders FAQNavigation with the stored activity, view model and text;
 * any other variant calls FAQNavigation directly, without checking whether it may skip. All three
 * read the same three stored references, so the outer and inner lambdas always show the same
 * activity, view model and text.
 */
package com.fenlenor.presto.android.consumerapp.faq;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenlenor.presto.android.consumerapp.compose.composables.CommonScreenParentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FAQScreenContent implements Function2 {
    public final int variant;
    public final FAQActivity activity;
    public final FAQViewModel viewModel;
    public final String text;

    // Always builds the recomposition variant; the int argument is not used.
    public FAQScreenContent(FAQActivity fAQActivity, FAQViewModel fAQViewModel, String text, int i) {
        this.variant = 2;
        this.activity = fAQActivity;
        this.viewModel = fAQViewModel;
        this.text = text;
    }

    /**
     * The trailing byte only tells this overload apart from the other one; here the int does
     * become the variant, as with the 1 passed from case 0.
     */
    public FAQScreenContent(FAQActivity fAQActivity, FAQViewModel fAQViewModel, String text, int i, byte b) {
        this.variant = i;
        this.activity = fAQActivity;
        this.viewModel = fAQViewModel;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        FAQViewModel fAQViewModel = this.viewModel;
        String text = this.text;
        FAQActivity fAQActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i2 = FAQActivity.initialIndex;
                // The low two bits of the changed mask decide whether to skip: a value of 2 skips
                // to the group end, while 0, 1 or 3 runs the body, so for example a mask of 6
                // skips and 7 runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // rememberComposableLambda keeps the inner variant-1 lambda under a fixed key
                    // across recompositions, so ThemedScreenParent receives the same content
                    // object rather than a new one on each pass.
                    CommonScreenParentKt.ThemedScreenParent(0L, (Function2) ComposableLambdaKt.rememberComposableLambda(824641527, true, new FAQScreenContent(this.activity, this.viewModel, this.text, 1, (byte) 0), composer, 54), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i3 = FAQActivity.initialIndex;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    FAQNavigationKt.FAQNavigation(fAQActivity, fAQViewModel, text, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming mask is read but unused; this branch always calls FAQNavigation,
                // with flags taken from updateChangedFlags(1) rather than from its caller.
                FAQNavigationKt.FAQNavigation(fAQActivity, fAQViewModel, text, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
