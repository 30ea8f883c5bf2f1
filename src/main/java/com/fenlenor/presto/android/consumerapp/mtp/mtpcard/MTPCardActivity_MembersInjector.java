/*
 * Dagger members injector for MTPCardActivity. It delegates to the injectors of AppBaseActivity
 * and MTPBaseActivity, then assigns four fields of its own. Each provider is asked once per
 * injectMembers call, so whether the activity shares these instances with other screens depends on
 * how the providers are scoped.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills MTPCardActivity's base-class members, then its view model factories, analytics manager and cache.
 */
@DaggerGenerated
@QualifierMetadata
public final class MTPCardActivity_MembersInjector implements MembersInjector<MTPCardActivity> {
  /**
   * Injectors for the two base classes, applied before this class's own fields.
   */
  private final MembersInjector<AppBaseActivity> appBaseActivityMembersInjector;
  private final MembersInjector<MTPBaseActivity> mtpBaseActivityMembersInjector;
  private final Provider<MTPCardActivityVMFactory> vmFactoryProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<MTPAnalyticsManager> analyticsManagerProvider;
  private final Provider<MTPCache> cacheProvider;

  public MTPCardActivity_MembersInjector(MembersInjector<AppBaseActivity> appBaseActivityMembersInjector,
      MembersInjector<MTPBaseActivity> mtpBaseActivityMembersInjector, Provider<MTPCardActivityVMFactory> vmFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MTPAnalyticsManager> analyticsManagerProvider,
      Provider<MTPCache> cacheProvider) {
    this.appBaseActivityMembersInjector = appBaseActivityMembersInjector;
    this.mtpBaseActivityMembersInjector = mtpBaseActivityMembersInjector;
    this.vmFactoryProvider = vmFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(MTPCardActivity instance) {
    // Runs AppBaseActivity first, then MTPBaseActivity, on the same instance, so base-class
    // members are ready before this activity's own fields are set.
    appBaseActivityMembersInjector.injectMembers(instance);
    mtpBaseActivityMembersInjector.injectMembers(instance);
    // mtpCardVMFactory and viewModelFactory feed the two ViewModelProviders in onCreate. cache
    // supplies the label and version passed to MTPCardDataObserver.
    instance.mtpCardVMFactory = vmFactoryProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.cache = cacheProvider.get();
  }
}
