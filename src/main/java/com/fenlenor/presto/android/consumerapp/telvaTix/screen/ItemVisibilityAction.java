/*
 * One-argument callback that moves a product in TelvaTixViewModel. The argument is unboxed as an
 * Integer index and passed to moveProduct with "visible" for variant 0 or "hide" for any other
 * variant.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.screen;

import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.TelvaTixViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemVisibilityAction implements Function1 {
    public final int variant;
    public final TelvaTixViewModel viewModel;

    public ItemVisibilityAction(TelvaTixViewModel telvaTixViewModel, int variant) {
        this.variant = variant;
        this.viewModel = telvaTixViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Object cardTitles = ManageCardKt.getCardTitleResources();
                TelvaTixViewModel telvaTixViewModel = this.viewModel;
                // obj must be an Integer: a null or another type fails at the cast or unboxing
                // before the view model is called.
                telvaTixViewModel.moveProduct(((Integer) obj).intValue(), "visible");
                return Unit.INSTANCE;
            default:
                Object cardTitles2 = ManageCardKt.getCardTitleResources();
                TelvaTixViewModel telvaTixViewModel2 = this.viewModel;
                telvaTixViewModel2.moveProduct(((Integer) obj).intValue(), "hide");
                return Unit.INSTANCE;
        }
    }
}
