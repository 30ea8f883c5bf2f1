/*
 * Stores one ViewModelFactory provider at construction and, on each injectMembers call, writes a
 * factory from it into the activity's viewModelFactory4 field.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector for AddNickNameActivity: it sets the view model factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class AddNickNameActivity_MembersInjector
    implements MembersInjector<AddNickNameActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddNickNameActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AddNickNameActivity instance) {
    // A new get() runs per injection, so whether activities share a factory depends on the
    // provider's scope.
    instance.viewModelFactory4 = viewModelFactoryProvider.get();
  }
}
