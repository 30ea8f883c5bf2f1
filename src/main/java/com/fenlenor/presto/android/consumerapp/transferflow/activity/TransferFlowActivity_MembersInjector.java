package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type bound to TransferFlowActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class TransferFlowActivity_MembersInjector implements MembersInjector<TransferFlowActivity> {
}
