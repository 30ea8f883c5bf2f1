/*
 * Dagger factory type declared to supply MTPTrxPageListAdapter through get; it keeps no providers
 * and takes no constructor arguments.
 */
package com.fenlenor.presto.android.consumerapp.mtp.home.dagger;

import com.fenlenor.presto.android.consumerapp.mtp.adapter.MTPTrxPageListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MTPHomeModule_ProvideMtpTrxPageListAdapterFactory implements Factory<MTPTrxPageListAdapter> {
  @Override
  public final MTPTrxPageListAdapter get() {
    throw null;
  }
}
