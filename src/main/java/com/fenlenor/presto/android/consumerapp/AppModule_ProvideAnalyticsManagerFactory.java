/*
 * Dagger Factory that returns a new MTPFirebaseAnalytics, typed as MTPAnalyticsManager, on each
 * get() call. It needs no inputs, so one shared factory object is kept in InstanceHolder.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPFirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAnalyticsManagerFactory
    implements Factory<MTPAnalyticsManager> {
  @Override
  public MTPAnalyticsManager get() {
    return new MTPFirebaseAnalytics();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, not when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final AppModule_ProvideAnalyticsManagerFactory INSTANCE = new AppModule_ProvideAnalyticsManagerFactory();
  }
}
