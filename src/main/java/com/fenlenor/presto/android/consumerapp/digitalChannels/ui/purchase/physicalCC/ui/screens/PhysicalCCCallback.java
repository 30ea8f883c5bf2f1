package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM;
import com.fenlenor.presto.android.consumerapp.elasticAPM.ElasticApmLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.internal.ContextScope;

public final class PhysicalCCCallback implements Function0 {
    public final int callbackId;
    public final PhysicalCCVM physicalCCVM;

    public PhysicalCCCallback(PhysicalCCVM physicalCCVM, int callbackId) {
        this.callbackId = callbackId;
        this.physicalCCVM = physicalCCVM;
    }

    @Override
    public final Object invoke() {
        int callbackId = this.callbackId;
        Unit result = Unit.INSTANCE;
        PhysicalCCVM physicalCCVM = this.physicalCCVM;
        // Id 1 retries. Id 0 and every other id continue the purchase.
        switch (callbackId) {
            case 0:
                physicalCCVM.continuePurchase();
                return result;
            case 1:
                {
                    ContextScope scope = ElasticApmLogger.scope;
                    // The view model's APM event is logged first, so the value read is the one
                    // from before retry() runs.
                    ElasticApmLogger.log(physicalCCVM.apmEvent);
                    physicalCCVM.retry();
                    return result;
                }
            default:
                physicalCCVM.continuePurchase();
                return result;
        }
    }
}
