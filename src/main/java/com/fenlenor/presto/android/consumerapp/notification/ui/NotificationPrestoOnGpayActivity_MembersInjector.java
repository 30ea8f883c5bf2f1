/*
 * Dagger-generated injector that sets NotificationPrestoOnGpayActivity's viewModelFactory38 from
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
public final class NotificationPrestoOnGpayActivity_MembersInjector implements MembersInjector<NotificationPrestoOnGpayActivity> {
  private final Provider<ViewModelFactory> viewModelFactory38Provider;

  public NotificationPrestoOnGpayActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory38Provider) {
    this.viewModelFactory38Provider = viewModelFactory38Provider;
  }

  @Override
  public void injectMembers(NotificationPrestoOnGpayActivity instance) {
    // Plain field assignment, so viewModelFactory38 must stay non-private and is null until this
    // has run.
    instance.viewModelFactory38 = viewModelFactory38Provider.get();
  }
}
