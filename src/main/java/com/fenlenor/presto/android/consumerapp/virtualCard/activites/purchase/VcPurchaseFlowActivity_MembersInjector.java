package com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated member injector type for VcPurchaseFlowActivity; this body declares nothing.
 */
@DaggerGenerated
@QualifierMetadata
public final class VcPurchaseFlowActivity_MembersInjector implements MembersInjector<VcPurchaseFlowActivity> {
}
