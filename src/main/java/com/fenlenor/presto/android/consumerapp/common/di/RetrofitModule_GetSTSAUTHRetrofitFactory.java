/*
 * Dagger factory that turns an OkHttpClient into a ready MTPAuthAPIInterface. Each get() builds a
 * new Retrofit on the gateway-two base URL passed through BackendHost.url, with Gson and RxJava 2
 * adapters. It returns the Retrofit-generated implementation of the interface rather than the
 * Retrofit itself.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPAuthAPIInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_GetSTSAUTHRetrofitFactory implements Factory<MTPAuthAPIInterface> {
  public final RetrofitModule module;

  public final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_GetSTSAUTHRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MTPAuthAPIInterface get() {
    OkHttpClient client = clientProvider.get();
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(BackendHost.url("https://gateway-two.example/"));
    builder.addConverterFactory(GsonConverterFactory.create());
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    builder.client(client);
    // create() throws IllegalArgumentException if MTPAuthAPIInterface is not an interface, so a
    // bad service type fails here at provision time.
    MTPAuthAPIInterface authApi = builder.build().create(MTPAuthAPIInterface.class);
    // Dagger's check throws a NullPointerException when the provided value is null, which keeps
    // the binding non-nullable for every consumer.
    Preconditions.checkNotNullFromProvides(authApi);
    return authApi;
  }
}
