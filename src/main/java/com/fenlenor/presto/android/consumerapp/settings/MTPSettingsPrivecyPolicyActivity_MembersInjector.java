/*
 * Dagger members injector for MTPSettingsPrivecyPolicyActivity. It keeps one provider per injected
 * field, received at construction. On each injectMembers call it asks each provider for a value
 * and stores it in the activity's public fields. Whether repeated injections share instances
 * depends on how the providers themselves are scoped.
 */
package com.fenlenor.presto.android.consumerapp.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.notification.service.INotificationService;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MTPSettingsPrivecyPolicyActivity_MembersInjector implements MembersInjector<MTPSettingsPrivecyPolicyActivity> {
  private final Provider<INotificationService> notificationServiceProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MTPSettingsPrivecyPolicyActivity_MembersInjector(Provider<INotificationService> notificationServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Fills the injected fields that MTPSettingsPrivecyPolicyActivity declares itself.
  @Override
  public void injectMembers(MTPSettingsPrivecyPolicyActivity instance) {
    // The fields are assigned directly, which works because the target fields are public and the
    // injector sits in the same package.
    instance.notificationService = notificationServiceProvider.get();
    instance.viewModelFactory53 = viewModelFactoryProvider.get();
  }
}
