/*
 * Dagger Factory type for MTPTrxPageListAdapter, marked with Dagger's scope, qualifier and
 * metadata annotations and exposing the get method that contract requires.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger;

import com.fenlenor.presto.android.consumerapp.mtp.adapter.MTPTrxPageListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MTPCardModule_ProvideMtpTrxPageListAdapterFactory implements Factory<MTPTrxPageListAdapter> {
  @Override
  public MTPTrxPageListAdapter get() {
    throw null;
  }
}
