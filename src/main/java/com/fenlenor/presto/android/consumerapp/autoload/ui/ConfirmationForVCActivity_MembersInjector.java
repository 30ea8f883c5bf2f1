/*
 * Holds a supertype injector and two providers, and injectMembers applies them to one activity.
 * Each provider is asked once per injectMembers call, so its own scoping decides whether instances
 * are shared between screens.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.home.service.PrestoCardsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ConfirmationForVCActivity: AppBaseActivity's members, then the screen's own.
 */
@DaggerGenerated
@QualifierMetadata
public final class ConfirmationForVCActivity_MembersInjector implements MembersInjector<ConfirmationForVCActivity> {
  private final MembersInjector<? super ConfirmationForVCActivity> baseInjector;
  private final Provider<PrestoCardsService> prestoCardsServiceProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Providers are stored as given and not invoked here, so building the injector creates no
   * services.
   */
  public ConfirmationForVCActivity_MembersInjector(MembersInjector<? super ConfirmationForVCActivity> baseInjector,
      Provider<PrestoCardsService> prestoCardsServiceProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.baseInjector = baseInjector;
    this.prestoCardsServiceProvider = prestoCardsServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ConfirmationForVCActivity instance) {
    // Runs first, so the base-class members are set before this class's fields.
    baseInjector.injectMembers(instance);
    instance.prestoCardsService = prestoCardsServiceProvider.get();
    // The ViewModelFactory goes into the field named viewModelFactory12, which onCreate passes to
    // ViewModelProvider; renaming that field means changing this line too.
    instance.viewModelFactory12 = viewModelFactoryProvider.get();
  }
}
