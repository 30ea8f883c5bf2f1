/*
 * Dagger-generated injector that sets NotificationPrestoCardActivity's viewModelFactory field from
 * the provider passed to its constructor, asking that provider again on each injectMembers call.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationPrestoCardActivity_MembersInjector implements MembersInjector<NotificationPrestoCardActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationPrestoCardActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Sets the injected fields from the providers.
   */
  @Override
  public void injectMembers(NotificationPrestoCardActivity instance) {
    // Plain field assignment, so viewModelFactory must stay non-private in the activity and is
    // null until this has run.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
