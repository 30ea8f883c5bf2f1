package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type bound to TransferErrorActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class TransferErrorActivity_MembersInjector implements MembersInjector<TransferErrorActivity> {
}
