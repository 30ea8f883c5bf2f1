/*
 * Supplies AddCardOptionsVMFactory objects through Dagger's Factory interface. The four providers
 * are kept from construction and are not read until get(), which pulls one value from each and
 * passes them to a new AddCardOptionsVMFactory.
 */
package com.fenlenor.presto.android.consumerapp.home2.addcardoption.view.di;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.viewmodel.AddCardOptionsVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.repo.VcRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddCardOptionsModule_ProvideAddCardOptionsVMFactoryFactory implements Factory<AddCardOptionsVMFactory> {
  /**
   * Each provider field is read only inside get(), once per call, so this class keeps no resolved
   * values between calls.
   */
  public final Provider<AppSharePreferences> preferencesProvider;

  public final Provider<BaseApplication> applicationProvider;

  public final Provider<VcRepository> repositoryProvider;

  public final Provider<MTPRxEventBus> busProvider;

  public AddCardOptionsModule_ProvideAddCardOptionsVMFactoryFactory(
      Provider<AppSharePreferences> preferencesProvider,
      Provider<BaseApplication> applicationProvider, Provider<VcRepository> repositoryProvider,
      Provider<MTPRxEventBus> busProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AddCardOptionsVMFactory get() {
    // Arguments follow the AddCardOptionsVMFactory constructor order of preferences, application,
    // repository, bus, and each call builds a separate factory.
    return new AddCardOptionsVMFactory(preferencesProvider.get(), applicationProvider.get(), repositoryProvider.get(), busProvider.get());
  }
}
