/*
 * Dagger factory that builds a plain Retrofit on the same gateway-two base URL as the
 * auth-interface factory, with Gson conversion and RxJava 2 call adapters. The OkHttpClient comes
 * from clientProvider on each get(), and each call returns a separate Retrofit instance. Unlike
 * the auth factory, it creates no service interface and runs no null check on the result.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_GetSTSRetrofitFactory implements Factory<Retrofit> {
  public final RetrofitModule module;

  public final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_GetSTSRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    OkHttpClient client = clientProvider.get();
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(BackendHost.url("https://gateway-two.example/"));
    builder.addConverterFactory(GsonConverterFactory.create());
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    builder.client(client);
    return builder.build();
  }
}
