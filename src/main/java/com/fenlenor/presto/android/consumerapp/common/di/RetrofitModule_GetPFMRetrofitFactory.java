/*
 * Dagger factory typed to supply a Retrofit. It takes no dependencies, and its get() returns
 * nothing, throwing a NullPointerException through throw null.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_GetPFMRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    throw null;
  }
}
