/*
 * Two-argument callback that asks TelvaTixViewModel to swap two products by index, tagging the
 * swap "hide" for variant 0 and "visible" for any other variant.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen;

import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.TelvaTixViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeVisibilityAction implements Function2 {
    public final int variant;
    public final TelvaTixViewModel viewModel;

    public RangeVisibilityAction(TelvaTixViewModel telvaTixViewModel, int variant) {
        this.variant = variant;
        this.viewModel = telvaTixViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        TelvaTixViewModel telvaTixViewModel = this.viewModel;
        // Both arguments are unboxed before the switch, so a null or non-Integer fails before
        // swapProducts runs, whatever the variant; for example, invoke(2, 5) on variant 0 calls
        // swapProducts(2, 5, "hide").
        int indexA = ((Integer) obj).intValue();
        int indexB = ((Integer) obj2).intValue();
        // The mapping is the reverse of ItemVisibilityAction's, where variant 0 means "visible".
        switch (variant) {
            case 0:
                Object cardTitles = ManageCardKt.getCardTitleResources();
                telvaTixViewModel.swapProducts(indexA, indexB, "hide");
                return unit;
            default:
                Object cardTitles2 = ManageCardKt.getCardTitleResources();
                telvaTixViewModel.swapProducts(indexA, indexB, "visible");
                return unit;
        }
    }
}
