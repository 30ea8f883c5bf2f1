/*
 * A Dagger factory that builds the fare details view-model factory from four providers:
 * application, fare list adapter, analytics manager and shared preferences. The constructor only
 * stores the providers. Every dependency is resolved when get() runs, not at construction. That
 * lets the graph hand over providers before their instances exist.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.adapter.MTPFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel.MTPFareDetailsVMFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MTPFareDetailsModule_ProvideMTPFareDetailsVMFactoryFactory implements Factory<MTPFareDetailsVMFactory> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<MTPFareListAdapter> adapterProvider;

  public final Provider<MTPAnalyticsManager> analyticsManagerProvider;

  public final Provider<AppSharePreferences> sharedPreferencesProvider;

  public MTPFareDetailsModule_ProvideMTPFareDetailsVMFactoryFactory(
      Provider<BaseApplication> applicationProvider, Provider<MTPFareListAdapter> adapterProvider,
      Provider<MTPAnalyticsManager> analyticsManagerProvider,
      Provider<AppSharePreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.adapterProvider = adapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MTPFareDetailsVMFactory get() {
    // Each call asks all four providers again. Whether the adapter is a new instance or a shared
    // one depends on how its provider is bound, not on this class. The arguments must stay in the
    // same order as the MTPFareDetailsVMFactory constructor parameters.
    return new MTPFareDetailsVMFactory(applicationProvider.get(), adapterProvider.get(), analyticsManagerProvider.get(), sharedPreferencesProvider.get());
  }
}
