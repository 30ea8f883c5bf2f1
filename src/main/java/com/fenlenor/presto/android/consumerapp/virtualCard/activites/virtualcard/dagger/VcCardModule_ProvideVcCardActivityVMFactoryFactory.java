/*
 * Dagger factory that assembles a VcCardActivityVMFactory from shared preferences, the application
 * and a remote data source. Its three sources are fixed at construction, and each get() pulls one
 * value from each and builds a new VcCardActivityVMFactory, so no instance is kept between calls.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dagger;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VcCardModule_ProvideVcCardActivityVMFactoryFactory implements Factory<VcCardActivityVMFactory> {
  public final Provider<AppSharePreferences> preferencesProvider;

  public final Provider<BaseApplication> applicationProvider;

  // Held as RemoteDataSource_Factory rather than a Provider, yet used the same way: get() is
  // called on it once for every get() here.
  public final RemoteDataSource_Factory remoteDataSourceProvider;

  public VcCardModule_ProvideVcCardActivityVMFactoryFactory(
      Provider<AppSharePreferences> preferencesProvider,
      Provider<BaseApplication> applicationProvider,
      RemoteDataSource_Factory remoteDataSourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public final VcCardActivityVMFactory get() {
    AppSharePreferences preferences = preferencesProvider.get();
    BaseApplication application = applicationProvider.get();
    RemoteDataSource remoteDataSource = remoteDataSourceProvider.get();
    // Values are fetched as preferences, application, data source, but the constructor takes
    // application first and preferences second, so the order here must match the constructor, not
    // the fetch order.
    return new VcCardActivityVMFactory(application, preferences, remoteDataSource);
  }
}
