/*
 * Injects MTPCardInfoFragment. The view model factory is written straight into its field, while
 * preferences and the analytics manager go through the fragment's setters. Each value is taken
 * from its provider on every injectMembers call.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardActivityVMFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the card info fragment's view model factory, preferences and analytics manager.
 */
@DaggerGenerated
@QualifierMetadata
public final class MTPCardInfoFragment_MembersInjector implements MembersInjector<MTPCardInfoFragment> {
  /**
   * One provider per injected member; get() is called again on every injection.
   */
  private final Provider<MTPCardActivityVMFactory> vmFactoryProvider;
  private final Provider<AppSharePreferences> sharedPrefsProvider;
  private final Provider<MTPAnalyticsManager> analyticsManagerProvider;

  public MTPCardInfoFragment_MembersInjector(Provider<MTPCardActivityVMFactory> vmFactoryProvider,
      Provider<AppSharePreferences> sharedPrefsProvider, Provider<MTPAnalyticsManager> analyticsManagerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(MTPCardInfoFragment instance) {
    instance.vmFactory = vmFactoryProvider.get();
    instance.setSharedPrefs(sharedPrefsProvider.get());
    instance.setAnalyticsManager(analyticsManagerProvider.get());
  }
}
