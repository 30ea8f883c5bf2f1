package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM;
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhysicalCCCallback implements Function0<Unit> {
    public final int callbackId;
    public final PhysicalCCVM physicalCCVM;

    public PhysicalCCCallback(PhysicalCCVM physicalCCVM, int callbackId) {
        this.callbackId = callbackId;
        this.physicalCCVM = physicalCCVM;
    }

    @Override
    public final Unit invoke() {
        int callbackId = this.callbackId;
        Unit result = Unit.INSTANCE;
        PhysicalCCVM physicalCCVM = this.physicalCCVM;
        // Id 1 logs and prepares the checkout again. Id 0 and every other id clear the purchase state.
        switch (callbackId) {
            case 0:
                physicalCCVM.clearPurchaseUIState();
                return result;
            case 1:
                {
                    // The checkout is logged with the view model's flow type first, then the
                    // checkout is prepared again.
                    ElasticApmLogger.INSTANCE.triggerSalesLogCheckout(physicalCCVM.getElasticFlowType());
                    physicalCCVM.prepareCheckout();
                    return result;
                }
            default:
                physicalCCVM.clearPurchaseUIState();
                return result;
        }
    }
}
