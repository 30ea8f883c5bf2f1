/*
 * Dagger-generated injector that sets NotificationsMenuActivity's viewModelFactory field from the
 * provider passed to its constructor, asking that provider again on each injectMembers call.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationsMenuActivity_MembersInjector implements MembersInjector<NotificationsMenuActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationsMenuActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NotificationsMenuActivity instance) {
    // Plain field assignment, so viewModelFactory must stay non-private and is null until this has
    // run.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
