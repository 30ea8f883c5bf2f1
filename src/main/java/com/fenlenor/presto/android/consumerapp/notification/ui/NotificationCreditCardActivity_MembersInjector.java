/*
 * Dagger-generated injector that sets NotificationCreditCardActivity's viewModelFactory35 and
 * sharedPreferences8 fields from the two providers passed to its constructor. Each injectMembers
 * call asks both providers again, so whether the activity gets shared or new objects depends on
 * how those providers are bound.
 */
package com.fenlenor.presto.android.consumerapp.notification.ui;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationCreditCardActivity_MembersInjector implements MembersInjector<NotificationCreditCardActivity> {
  private final Provider<ViewModelFactory> viewModelFactory35Provider;
  private final Provider<AppSharePreferences> sharedPreferences8Provider;

  public NotificationCreditCardActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory35Provider, Provider<AppSharePreferences> sharedPreferences8Provider) {
    this.viewModelFactory35Provider = viewModelFactory35Provider;
    this.sharedPreferences8Provider = sharedPreferences8Provider;
  }

  /**
   * Sets the injected fields from the providers.
   */
  @Override
  public void injectMembers(NotificationCreditCardActivity instance) {
    // Direct field assignment requires both fields to be non-private in the activity, and they
    // hold nothing until this has run.
    instance.viewModelFactory35 = viewModelFactory35Provider.get();
    instance.sharedPreferences8 = sharedPreferences8Provider.get();
  }
}
