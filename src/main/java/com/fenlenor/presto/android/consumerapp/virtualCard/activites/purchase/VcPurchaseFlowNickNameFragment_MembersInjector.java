package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata

public final class VcPurchaseFlowNickNameFragment_MembersInjector implements MembersInjector<VcPurchaseFlowNickNameFragment> {
    @Override
    public void injectMembers(VcPurchaseFlowNickNameFragment instance) {
    }
}
