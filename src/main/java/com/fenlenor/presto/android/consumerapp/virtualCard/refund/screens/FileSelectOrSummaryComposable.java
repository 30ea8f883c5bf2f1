/*
 * Chooses between the file-selection screen and the summary screen from the variant code. Both
 * screens receive the same view model and the same two callbacks, so callers share one wrapper
 * type.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FileSelectOrSummaryComposable implements Function2 {
    /**
     * A value of 0 selects FileSelectScreen, and any other value selects SummaryScreen.
     */
    public final int variant;
    public final RequestRefundViewModel viewModel;
    public final Function0 onAction;
    public final Function0 onNavigate;

    public FileSelectOrSummaryComposable(RequestRefundViewModel viewModel, Function0 onAction, Function0 onNavigate, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        switch (variant) {
            case 0:
                {
                    // Each branch passes a fresh mask with only the lowest bit set, which Compose
                    // treats as a forced call. The flags therefore do not depend on any mask from
                    // an earlier call.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    FileSelectScreenKt.FileSelectScreen(this.viewModel, this.onAction, this.onNavigate, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SummaryScreenKt.SummaryScreen(this.viewModel, this.onAction, this.onNavigate, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
