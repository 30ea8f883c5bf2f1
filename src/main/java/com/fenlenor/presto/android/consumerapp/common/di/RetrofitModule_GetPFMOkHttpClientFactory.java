/*
 * Dagger factory typed to supply an OkHttpClient. It takes no dependencies, and its get() returns
 * nothing, throwing a NullPointerException through throw null.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_GetPFMOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    throw null;
  }
}
