package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation;

import android.app.Activity;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action 0 expects a PhysicalCCVM as target and clears its purchase error; any other action
// expects an Activity to finish.
public final class NavigationCloseAction implements Function0 {
    public final int actionId;
    public final Object target;

    public NavigationCloseAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ((PhysicalCCVM) this.target).clearPurchaseUIState();
                break;
            default:
                ((Activity) this.target).finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
