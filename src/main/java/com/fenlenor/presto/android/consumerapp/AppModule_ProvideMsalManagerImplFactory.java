/*
 * Dagger Factory that builds a new MsalManager from the BaseApplication supplied by its provider.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMsalManagerImplFactory implements Factory<MsalManager> {
  public final Provider<BaseApplication> applicationProvider;

  public AppModule_ProvideMsalManagerImplFactory(Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MsalManager get() {
    // The application is resolved on each call and no manager is kept, so repeated get() calls
    // return distinct MsalManager objects.
    return new MsalManager(applicationProvider.get());
  }
}
