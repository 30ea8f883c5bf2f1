/*
 * Dagger Factory type for ContactlessTrxAdapter, carrying Dagger's scope, qualifier and metadata
 * annotations; get is the single method the Factory contract requires.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger;

import com.fenlenor.presto.android.consumerapp.home.adapters.ContactlessTrxAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MTPCardModule_ProvideContactlessTrxAdapterFactory implements Factory<ContactlessTrxAdapter> {
  @Override
  public ContactlessTrxAdapter get() {
    throw null;
  }
}
