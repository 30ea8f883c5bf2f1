package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactlessCardMonerisScreenActicity_MembersInjector implements MembersInjector<AddContactlessCardMonerisScreenActicity> {
  private final Provider<AddContactlessCardMonerisScreenVMFactory> screenViewModelFactoryProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<MTPAnalyticsManager> analyticsManagerProvider;
  private final Provider<MTPRxEventBus> rxEventBusProvider;
  private final Provider<MTPThreadExecutors> threadExecutorsProvider;
  private final Provider<AppSharePreferences> sharedPreferencesProvider;

  public AddContactlessCardMonerisScreenActicity_MembersInjector(
      Provider<AddContactlessCardMonerisScreenVMFactory> screenViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MTPAnalyticsManager> analyticsManagerProvider,
      Provider<MTPRxEventBus> rxEventBusProvider,
      Provider<MTPThreadExecutors> threadExecutorsProvider,
      Provider<AppSharePreferences> sharedPreferencesProvider) {
    this.screenViewModelFactoryProvider = screenViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.threadExecutorsProvider = threadExecutorsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(AddContactlessCardMonerisScreenActicity instance) {
    instance.screenViewModelFactory = screenViewModelFactoryProvider.get();
    instance.viewModelFactory3 = viewModelFactoryProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.rxEventBus = rxEventBusProvider.get();
    instance.threadExecutors2 = threadExecutorsProvider.get();
    instance.sharedPreferences2 = sharedPreferencesProvider.get();
  }
}
