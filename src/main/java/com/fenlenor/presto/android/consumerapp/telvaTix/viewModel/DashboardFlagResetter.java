package com.fenlenor.presto.android.consumerapp.telvaTix.viewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback shared by several dashboard actions; every variant clears the view model's flag.
public final class DashboardFlagResetter implements Function0<Unit> {
    /**
     * Picks a branch in invoke(). Every branch, including the default for any value other than 0
     * or 1, sets loadingState2 to false.
     */
    public final int type;
    public final TelvaTixViewModel viewModel;

    public DashboardFlagResetter(TelvaTixViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.getLoadingState2().setValue(Boolean.FALSE);
                break;
            case 1:
                this.viewModel.getLoadingState2().setValue(Boolean.FALSE);
                break;
            default:
                this.viewModel.getLoadingState2().setValue(Boolean.FALSE);
                break;
        }
        // Returning Unit meets Kotlin's Function0 contract for a callback that has no result.
        return Unit.INSTANCE;
    }
}
