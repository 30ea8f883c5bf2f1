/*
 * Sets SetUpAutoLoadActivity's payOptionsAdapter, viewModelFactory and preferences fields from
 * three providers, after the supertype injector has run on the same instance. Each provider is
 * asked once per injectMembers call, so whether the activity receives a shared or a fresh object
 * depends on how that provider is bound.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsAdapter;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for SetUpAutoLoadActivity: AppBaseActivity's members, then the screen's own.
 */
@DaggerGenerated
@QualifierMetadata
public final class SetUpAutoLoadActivity_MembersInjector implements MembersInjector<SetUpAutoLoadActivity> {
  private final MembersInjector<? super SetUpAutoLoadActivity> baseInjector;
  private final Provider<PayOptionsAdapter> payOptionsAdapterProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<AppSharePreferences> preferencesProvider;

  /**
   * The providers are only stored here; no dependency is created until injectMembers runs.
   */
  public SetUpAutoLoadActivity_MembersInjector(MembersInjector<? super SetUpAutoLoadActivity> baseInjector,
      Provider<PayOptionsAdapter> payOptionsAdapterProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppSharePreferences> preferencesProvider) {
    this.baseInjector = baseInjector;
    this.payOptionsAdapterProvider = payOptionsAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(SetUpAutoLoadActivity instance) {
    baseInjector.injectMembers(instance);
    // The adapter is obtained only here, after the base members are in place; a provider that
    // builds a new adapter on each get gives each injected activity its own adapter.
    instance.payOptionsAdapter = payOptionsAdapterProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // Fields are assigned directly, so payOptionsAdapter, viewModelFactory and preferences must
    // stay non-private in SetUpAutoLoadActivity.
    instance.preferences = preferencesProvider.get();
  }
}
