/*
 * Supplies AnonymousOpenPService through Dagger by asking the injected provider for a Retrofit
 * instance and having Retrofit build an implementation of that interface on each get() call.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer;

import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousOpenPService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NetworkLayerModule_ProvideAnonymousAtsOpenPServiceFactory implements Factory<AnonymousOpenPService> {
  /**
   * Read on every get(), so the service is built from whichever Retrofit instance the provider
   * hands back at that moment.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkLayerModule_ProvideAnonymousAtsOpenPServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnonymousOpenPService get() {
    // A service is created on every call.
    return retrofitProvider.get().create(AnonymousOpenPService.class);
  }
}
