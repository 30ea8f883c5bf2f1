/*
 * Dagger-generated injector that sets NotificationEmailActivity's viewModelFactory36 field from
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
public final class NotificationEmailActivity_MembersInjector implements MembersInjector<NotificationEmailActivity> {
  private final Provider<ViewModelFactory> viewModelFactory36Provider;

  public NotificationEmailActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory36Provider) {
    this.viewModelFactory36Provider = viewModelFactory36Provider;
  }

  /**
   * Sets the injected fields from the providers.
   */
  @Override
  public void injectMembers(NotificationEmailActivity instance) {
    // Plain field assignment, so viewModelFactory36 must stay non-private in the activity and is
    // null until this has run.
    instance.viewModelFactory36 = viewModelFactory36Provider.get();
  }
}
