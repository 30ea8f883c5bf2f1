/*
 * Fills an AutoLoadActivity after construction by running a parent-type injector and then
 * assigning two fields from their providers. The three collaborators come in once through the
 * constructor and stay fixed. Each injectMembers call asks both providers again, so the activity
 * receives whatever they return at that moment.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity;

import com.fenlenor.presto.android.consumerapp.autorenew.adapter.PayOptionsVCAdapter;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector for AutoLoadActivity: AppBaseActivity's members, then the screen's payment
 * options adapter and view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class AutoLoadActivity_MembersInjector implements MembersInjector<AutoLoadActivity> {
  /**
   * Injector for a supertype of AutoLoadActivity; it fills the inherited members before this class
   * writes its own.
   */
  private final MembersInjector<? super AutoLoadActivity> baseInjector;
  private final Provider<PayOptionsVCAdapter> payOptionsAdapterProvider;
  private final Provider<ViewModelFactory> factoryProvider;

  public AutoLoadActivity_MembersInjector(MembersInjector<? super AutoLoadActivity> baseInjector,
      Provider<PayOptionsVCAdapter> payOptionsAdapterProvider, Provider<ViewModelFactory> factoryProvider) {
    this.baseInjector = baseInjector;
    this.payOptionsAdapterProvider = payOptionsAdapterProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(AutoLoadActivity instance) {
    // Base members go in before the two screen fields, so the class hierarchy is filled from the
    // top down.
    baseInjector.injectMembers(instance);
    instance.mPayOptionsAdapter = payOptionsAdapterProvider.get();
    instance.factory = factoryProvider.get();
  }
}
