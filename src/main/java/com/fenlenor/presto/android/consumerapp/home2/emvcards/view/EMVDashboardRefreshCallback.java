/*
 * Kotlin no-argument callback. Each time it is invoked, it tells the dashboard activity it holds
 * to run setupTransferWindow, then returns Unit.INSTANCE as Function0 requires.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EMVDashboardRefreshCallback implements Function0<Unit> {
    public final EMVDashboardActivity activity;

    public EMVDashboardRefreshCallback(EMVDashboardActivity eMVDashboardActivity) {
        this.activity = eMVDashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        EMVDashboardActivity eMVDashboardActivity = this.activity;
        int unpaidFareLandingDelegate = EMVDashboardActivity.DEFAULT_FLAG;
        eMVDashboardActivity.setupTransferWindow();
        return Unit.INSTANCE;
    }
}
