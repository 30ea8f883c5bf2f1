package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Marked as Dagger-generated for VirtualCardDetailActivity. Change the activity's injected members
 * rather than this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class VirtualCardDetailActivity_MembersInjector
        implements MembersInjector<VirtualCardDetailActivity> {
}
