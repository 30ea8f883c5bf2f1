/*
 * Dagger members injector for NewNotificationsActivity. It holds a provider of ViewModelFactory,
 * and on each injectMembers call it takes an instance from that provider and passes it to the
 * activity's setter.
 */
package com.fenlenor.presto.android.consumerapp.uidc;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewNotificationsActivity_MembersInjector implements MembersInjector<NewNotificationsActivity> {
  private final Provider<ViewModelFactory> notificationsViewModelFactoryProvider;

  public NewNotificationsActivity_MembersInjector(
      Provider<ViewModelFactory> notificationsViewModelFactoryProvider) {
    this.notificationsViewModelFactoryProvider = notificationsViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NewNotificationsActivity instance) {
    // get() is called once per injection, so the provider's scoping decides whether activities
    // share one factory.
    instance.setNotificationsViewModelFactory(notificationsViewModelFactoryProvider.get());
  }
}
