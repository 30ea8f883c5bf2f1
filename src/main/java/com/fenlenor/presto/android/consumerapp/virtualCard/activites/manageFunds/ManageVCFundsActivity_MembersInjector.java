/*
 * Dagger injector that copies a ViewModelFactory from its provider into the activity's public
 * field whenever it injects an instance.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ManageVCFundsActivity_MembersInjector implements MembersInjector<ManageVCFundsActivity> {
  /**
   * Provider kept for reuse; get() is called again on every injection.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ManageVCFundsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ManageVCFundsActivity instance) {
    // Writes the public field directly, which is why viewModelFactory cannot be private in the
    // activity.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
