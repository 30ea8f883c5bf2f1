package com.fenlenor.presto.android.consumerapp.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsPrivecyPolicyActivity_MembersInjector implements MembersInjector<SettingsPrivecyPolicyActivity> {
  // Meets Dagger's MembersInjector contract but sets nothing, so any instance, even null, is left
  // untouched.
  @Override
  public void injectMembers(SettingsPrivecyPolicyActivity instance) {
    // Fields are injected through the component's inject method.
  }
}
